package unnamed;

/** Base of MainActivity: the ComponentActivity under the name MainActivity gives it. */
public abstract class BaseActivity extends ComponentActivity {
}
