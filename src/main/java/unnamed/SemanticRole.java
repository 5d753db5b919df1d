package unnamed;

/** What a UI element is to accessibility services (Compose's Role); the ordinal is the role's value. */
public enum SemanticRole {
    Button,
    Checkbox,
    Switch,
    RadioButton,
    Tab,
    Image,
    DropdownList
}
