/*
 * One class plays many roles: window-bounds reader, typeface source, space-between arrangement,
 * key and cipher factory, component creator and flag supplier. The byte kind fixed at construction
 * decides which branch createInstance, toString and getFlag take. Shared instances for several
 * kinds are built once in the static block, and ensureInstance lazily fills the mutable instance
 * field. logError writes to the Android log and, when crash reporting is enabled, hands a wrapped
 * exception to the crash reporter's executor, ignoring failures of that lookup and submit.
 * registerSerializers fills an encoder registry from a fixed class-to-encoder table.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public final class ConfigHelper implements WindowBoundsHelper, TypefaceProvider, ContextKey, Arrangement, VerticalArrangement, ThreadLookup, ComponentCreator, KeyConstructor, EngineFactory, FlagSupplier {
   public static final ConfigHelper KIND_27;
   public static final ConfigHelper KIND_26;
   public static final ConfigHelper KIND_25;
   public static final ConfigHelper KIND_24;
   public static final ConfigHelper KIND_23;
   public static final ConfigHelper KIND_8;
   public static final ConfigHelper KIND_7;
   public static final ModeKey KEY_8;
   public static final ModeKey KEY_7;
   public static final ModeKey KEY_6;
   public static final ModeKey KEY_5;
   public static final ConfigHelper KIND_5;
   public static final ConfigHelper KIND_3;
   public static final ConfigHelper KIND_2;
   public static final ConfigHelper KIND_1;
   /**
    * Filled lazily by ensureInstance; null until that runs.
    */
   public static ConfigHelper instance;
   /** The kind-0 helper that log writers register their encoders with. */
   public static final ConfigHelper INSTANCE = new ConfigHelper((byte)0);
   /**
    * Selects behavior where a method switches on it: 3 in createInstance, 9 and 18 in toString, 23
    * to 26 in getFlag; other values take each switch's default branch.
    */
   public final byte kind;

   public ConfigHelper(byte kind) {
      this.kind = kind;
   }

   /**
    * Kind 14 matches no case in the switches below, so such an instance takes every default
    * branch.
    */
   public ConfigHelper(ConstructorMarker marker) {
      this((byte)14);
   }

   public static Typeface createTypeface(String name, FontFamily weight, int style) {
      // Fast path: plain style, normal weight and no family name map to the shared
      // Typeface.DEFAULT.
      if (style == 0 && Contracts.areEqual(weight, FontFamily.NORMAL) && (name == null || name.length() == 0)) {
         return Typeface.DEFAULT;
      } else {
         // Otherwise weight and style collapse into one platform style, applied to the named
         // family or, with no name, to the default family.
         int platformStyle = TypefaceStyles.toStyle(weight, style);
         return name != null && name.length() != 0 ? Typeface.create(name, platformStyle) : Typeface.defaultFromStyle(platformStyle);
      }
   }

   public static synchronized void ensureInstance() {
      // The synchronized method makes the null check and the assignment one step, so concurrent
      // first calls create a single instance.
      if (instance == null) {
         instance = new ConfigHelper((byte)0);
      }
   }

   public static void logError(String tag, String message, Throwable throwable) {
      if (throwable == null) {
         Log.e(tag, message);
         // Mirrors the logcat format, e.g. tag "Net" and message "timeout" give "E/Net: timeout".
         String line = "E/" + tag + ": " + message;
         if (CrashReporting.enabled) {
            try {
               LoggedException exception = new LoggedException(line, (byte)4);
               CrashlyticsComponent component = (CrashlyticsComponent)RequestContext.getInstance().get(CrashlyticsComponent.class);
               if (component == null) {
                  // Caught by the catch below, so a missing crash-reporting component only skips
                  // forwarding; the logcat entry is already written.
                  throw new NullPointerException("FirebaseCrashlytics component is not present.");
               }
               // The exception reaches the reporter through an ExceptionRecordTask submitted to
               // the reporter's worker executor.
               CrashReporter core = component.core;
               Map map = Collections.EMPTY_MAP;
               ((TaskWorker)core.workers.executor).submit(new ExceptionRecordTask(core, exception));
               return;
            } catch (Throwable ignored) {
               // Failures while forwarding to crash reporting are ignored.
               return;
            }
         }
      } else {
         // With a cause, logcat gets the stack trace and the LoggedException carries the cause;
         // the tag line is built the same way as above.
         Log.e(tag, message, throwable);
         String line = Strings.appendAndBuild(new StringBuilder("E/").append(tag), ": ", message);
         if (CrashReporting.enabled) {
            // Built outside the try, so only the component lookup and the submit are covered by
            // the catch below.
            LoggedException exception = new LoggedException(line, throwable);
            try {
               CrashlyticsComponent component = (CrashlyticsComponent)RequestContext.getInstance().get(CrashlyticsComponent.class);
               if (component == null) {
                  throw new NullPointerException("FirebaseCrashlytics component is not present.");
               }
               CrashReporter core = component.core;
               Map map = Collections.EMPTY_MAP;
               ((TaskWorker)core.workers.executor).submit(new ExceptionRecordTask(core, exception));
               return;
            } catch (Throwable ignored) {
               // Failures while forwarding to crash reporting are ignored.
               return;
            }
         }
      }
   }

   /** {@link #logError} under the name the media player's failures use. */
   public static void log(String tag, String message, Throwable throwable) {
      logError(tag, message, throwable);
   }

   @Override
   public final float getSpacing() {
      // No fixed gap between items; placement is left to the space-between routine.
      return 0.0F;
   }

   @Override
   public final ThreadHandle lookup(String startThreadName) {
      // Returns the same no-op handle whatever thread name is asked for.
      return NoOpThreadHandle.INSTANCE;
   }

   @Override
   public final Object createSecretKey(KeySpec key) {
      // The spec supplies two key parts, the access key and the key bytes, passed to either cipher
      // in that order.
      CipherKeySpec keySpec = (CipherKeySpec)key;
      PrefixKey keyBytes = keySpec.keyBytes;
      KeyAccess access = keySpec.access;

      Cipher cipher;
      try {
         // If obtaining a cipher throws a GeneralSecurityException, a FallbackCipher gets the same
         // key material instead of the error reaching the caller.
         cipher = CipherFactory.newCipher();
      } catch (GeneralSecurityException e) {
         return new FallbackCipher(((PrefixKey)access.key).toBytes(), keyBytes.toBytes(), (byte)2);
      }

      // The cipher object is used only for its provider, which the ProviderCipher is given.
      return new ProviderCipher(((PrefixKey)access.key).toBytes(), keyBytes.toBytes(), cipher.getProvider());
   }

   /**
    * One register call per class, each pairing it with a singleton encoder; a class left out of
    * this table gets no encoder from this method.
    */
   public final void registerSerializers(EncoderRegistry registry) {
      registry.register(SessionInfo.class, SessionInfoEncoder.INSTANCE);
      registry.register(SessionStats.class, SessionStatsEncoder.INSTANCE);
      registry.register(SessionEvent.class, SessionEventEncoder.INSTANCE);
      registry.register(SessionDetail.class, SessionDetailEncoder.INSTANCE);
      registry.register(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
      registry.register(SessionOptions.class, SessionOptionsEncoder.INSTANCE);
      registry.register(SessionStatus.class, SessionStatusEncoder.INSTANCE);
      registry.register(BasicTextField.class, BasicTextFieldEncoder.INSTANCE);
      registry.register(RequestInfo.class, RequestInfoEncoder.INSTANCE);
      registry.register(InstantFactory.class, InstantFactoryEncoder.INSTANCE);
      registry.register(TextUnits.class, TextUnitsEncoder.INSTANCE);
      registry.register(TextStyleResolver.class, TextStyleResolverEncoder.INSTANCE);
      registry.register(RequestStats.class, RequestStatsEncoder.INSTANCE);
      registry.register(RequestEvent.class, RequestEventEncoder.INSTANCE);
      registry.register(RequestDetail.class, ThrowingHandler.INSTANCE);
      registry.register(RequestSummary.class, RequestSummaryEncoder.INSTANCE);
      registry.register(MeshBluetoothScreensKt.class, MeshBluetoothScreensKtEncoder.INSTANCE);
      registry.register(AppScreensKt.class, ThrowingAdapter.INSTANCE);
      registry.register(PreconditionsKt.class, PreconditionsKtEncoder.INSTANCE);
      registry.register(RequestOptions.class, RequestOptionsEncoder.INSTANCE);
      registry.register(RequestStatus.class, RequestStatusEncoder.INSTANCE);
      registry.register(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
      registry.register(ResponseStats.class, ResponseStatsEncoder.INSTANCE);
      registry.register(ResponseEvent.class, ThrowingHandler3.INSTANCE);
      registry.register(ResponseDetail.class, ResponseDetailEncoder.INSTANCE);
      registry.register(ResponseSummary.class, InsetsNoOpConsumer2.INSTANCE);
      registry.register(ResponseOptions.class, ResponseOptionsEncoder.INSTANCE);
      registry.register(SystemBarsStrategy.class, SystemBarsStrategyEncoder.INSTANCE);
      registry.register(ResponseStatus.class, ResponseStatusEncoder.INSTANCE);
      registry.register(DeviceInfo.class, ExceptionThrower.INSTANCE);
      registry.register(DeviceStats.class, DeviceStatsEncoder.INSTANCE);
      registry.register(DeviceEvent.class, DeviceEventEncoder.INSTANCE);
      registry.register(DeviceDetail.class, DeviceDetailEncoder.INSTANCE);
      registry.register(DeviceSummary.class, DeviceSummaryEncoder.INSTANCE);
      registry.register(DeviceOptions.class, DeviceOptionsEncoder.INSTANCE);
      registry.register(DeviceStatus.class, DeviceStatusEncoder.INSTANCE);
      registry.register(ClientInfo.class, ClientInfoEncoder.INSTANCE);
      registry.register(ClientStats.class, ClientStatsEncoder.INSTANCE);
      registry.register(ClientEvent.class, ClientEventEncoder.INSTANCE);
      registry.register(ClientDetail.class, ClientDetailEncoder.INSTANCE);
      registry.register(ClientSummary.class, ClientSummaryEncoder.INSTANCE);
      registry.register(ClientOptions.class, ClientOptionsEncoder.INSTANCE);
      registry.register(ClientStatus.class, ClientStatusEncoder.INSTANCE);
      registry.register(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
      registry.register(NetworkStats.class, NetworkStatsEncoder.INSTANCE);
      registry.register(ItemRenderer.class, ItemRendererEncoder.INSTANCE);
      registry.register(NetworkEvent.class, NetworkEventEncoder.INSTANCE);
      registry.register(NetworkDetail.class, NetworkDetailEncoder.INSTANCE);
      registry.register(NetworkSummary.class, NetworkSummaryEncoder.INSTANCE);
      registry.register(NetworkOptions.class, NetworkOptionsEncoder.INSTANCE);
      registry.register(NetworkStatus.class, NetworkStatusEncoder.INSTANCE);
      registry.register(StorageInfo.class, StorageInfoEncoder.INSTANCE);
      registry.register(StorageStats.class, StorageStatsEncoder.INSTANCE);
      registry.register(StatementBinder.class, StatementBinderEncoder.INSTANCE);
      registry.register(StorageEvent.class, StorageEventEncoder.INSTANCE);
      registry.register(StorageDetail.class, StorageDetailEncoder.INSTANCE);
      registry.register(FallbackConfigValues.class, FallbackConfigValuesEncoder.INSTANCE);
      registry.register(StorageSummary.class, StorageSummaryEncoder.INSTANCE);
      registry.register(StorageOptions.class, StorageOptionsEncoder.INSTANCE);
      registry.register(StorageStatus.class, StorageStatusEncoder.INSTANCE);
      registry.register(CacheInfo.class, CacheInfoEncoder.INSTANCE);
      registry.register(CacheStats.class, CacheStatsEncoder.INSTANCE);
      registry.register(CacheEvent.class, CacheEventEncoder.INSTANCE);
      registry.register(CacheDetail.class, CacheDetailEncoder.INSTANCE);
      registry.register(CacheSummary.class, CacheSummaryEncoder.INSTANCE);
      registry.register(CacheOptions.class, CacheOptionsEncoder.INSTANCE);
      registry.register(ComposableLambda.class, ComposableLambdaEncoder.INSTANCE);
      registry.register(MessageUi.class, MessageUiEncoder.INSTANCE);
      registry.register(BuildFlags.class, BuildFlagsEncoder.INSTANCE);
      registry.register(DeviceIcons.class, DeviceIconsEncoder.INSTANCE);
      registry.register(CacheStatus.class, CacheStatusEncoder.INSTANCE);
      registry.register(UploadInfo.class, UploadInfoEncoder.INSTANCE);
      registry.register(UploadStats.class, UploadStatsEncoder.INSTANCE);
      registry.register(UploadEvent.class, UploadEventEncoder.INSTANCE);
      registry.register(DefaultConfigValues.class, DefaultConfigValuesEncoder.INSTANCE);
      registry.register(UploadDetail.class, UploadDetailEncoder.INSTANCE);
      registry.register(EmptyState.class, EmptyStateEncoder.INSTANCE);
      registry.register(HealthIcons.class, HealthIconsEncoder.INSTANCE);
      registry.register(SetOps.class, SetOpsEncoder.INSTANCE);
      registry.register(UploadSummary.class, UploadSummaryEncoder.INSTANCE);
      registry.register(UploadOptions.class, UploadOptionsEncoder.INSTANCE);
      registry.register(Preconditions.class, PreconditionsEncoder.INSTANCE);
      registry.register(UploadStatus.class, UploadStatusEncoder.INSTANCE);
      registry.register(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
      registry.register(DownloadStats.class, DownloadStatsEncoder.INSTANCE);
      registry.register(DownloadEvent.class, DownloadEventEncoder.INSTANCE);
      registry.register(DownloadDetail.class, DownloadDetailEncoder.INSTANCE);
      registry.register(DownloadSummary.class, DownloadSummaryEncoder.INSTANCE);
      registry.register(DownloadOptions.class, DownloadOptionsEncoder.INSTANCE);
      registry.register(X25519.class, X25519Encoder.INSTANCE);
      registry.register(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
      registry.register(ModelInfo.class, SerializationRegistry.instance);
      registry.register(ModelStats.class, ModelStatsEncoder.INSTANCE);
      registry.register(ModelEvent.class, ModelEventEncoder.INSTANCE);
      registry.register(ModelDetail.class, ModelDetailEncoder.INSTANCE);
      registry.register(ModelSummary.class, ModelSummaryEncoder.INSTANCE);
      registry.register(MarkdownTokens.class, MarkdownTokensEncoder.INSTANCE);
      registry.register(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
      registry.register(ModelStatus.class, ThrowingSingleton.INSTANCE);
      registry.register(ZoneProvider.class, ZoneProviderEncoder.INSTANCE);
      registry.register(ZoneConverter.class, ZoneConverterEncoder.INSTANCE);
      registry.register(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
      registry.register(Timeouts.class, TimeoutsEncoder.INSTANCE);
      registry.register(FeatureStats.class, FeatureStatsEncoder.INSTANCE);
      registry.register(FeatureEvent.class, FeatureEventEncoder.INSTANCE);
      registry.register(FeatureDetail.class, FeatureDetailEncoder.INSTANCE);
      registry.register(FeatureSummary.class, FeatureSummaryEncoder.INSTANCE);
      registry.register(FeatureOptions.class, FeatureOptionsEncoder.INSTANCE);
      registry.register(FeatureStatus.class, FeatureStatusEncoder.INSTANCE);
      registry.register(UsageInfo.class, UsageInfoEncoder.INSTANCE);
      registry.register(UsageStats.class, UsageStatsEncoder.INSTANCE);
      registry.register(UsageEvent.class, UsageEventEncoder.INSTANCE);
      registry.register(UsageDetail.class, UsageDetailEncoder.INSTANCE);
      registry.register(UsageSummary.class, UsageSummaryEncoder.INSTANCE);
      registry.register(UsageOptions.class, UsageOptionsEncoder.INSTANCE);
      registry.register(SizeModifiers.class, SizeModifiersEncoder.INSTANCE);
      registry.register(GroupIcons.class, GroupIconsEncoder.INSTANCE);
      registry.register(UsageStatus.class, UsageStatusEncoder.INSTANCE);
      registry.register(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
      registry.register(ErrorStats.class, ErrorStatsEncoder.INSTANCE);
      registry.register(ErrorEvent.class, InsetsNoOpConsumer.INSTANCE);
      registry.register(ErrorDetail.class, ErrorDetailEncoder.INSTANCE);
      registry.register(ErrorSummary.class, ErrorSummaryEncoder.INSTANCE);
      registry.register(ErrorOptions.class, ErrorOptionsEncoder.INSTANCE);
      registry.register(ErrorStatus.class, ErrorStatusEncoder.INSTANCE);
      registry.register(TimingInfo.class, TimingInfoEncoder.INSTANCE);
      registry.register(TimingStats.class, TimingStatsEncoder.INSTANCE);
      registry.register(TimingEvent.class, TimingEventEncoder.INSTANCE);
      registry.register(Hkdf.class, HkdfEncoder.INSTANCE);
      registry.register(TimingDetail.class, TimingDetailEncoder.INSTANCE);
      registry.register(TimingSummary.class, TypeErrorAdapter.INSTANCE);
      registry.register(TimingOptions.class, TimingOptionsEncoder.INSTANCE);
      registry.register(CompressionUtils.class, CompressionUtilsEncoder.INSTANCE);
      registry.register(TimingStatus.class, ThrowingAction2.INSTANCE);
      registry.register(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
      registry.register(MemoryStats.class, MemoryStatsEncoder.INSTANCE);
      registry.register(MemoryEvent.class, ErrorThrowingSerializer.INSTANCE);
      registry.register(MemoryDetail.class, MemoryDetailEncoder.INSTANCE);
      registry.register(MemorySummary.class, MemorySummaryEncoder.INSTANCE);
      registry.register(ModifierUtils.class, ModifierUtilsEncoder.INSTANCE);
      registry.register(MemoryOptions.class, MemoryOptionsEncoder.INSTANCE);
   }

   @Override
   public final Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      KeyFactory keyFactory;
      // A null provider means the default provider search; an unknown algorithm surfaces as
      // NoSuchAlgorithmException to the caller.
      if (provider == null) {
         keyFactory = KeyFactory.getInstance(algorithm);
      } else {
         keyFactory = KeyFactory.getInstance(algorithm, provider);
      }

      return keyFactory;
   }

   @Override
   public final Object createInstance(StreamKeysetBuilder container) {
      byte kind = this.kind;
      // Kind 3 builds a BasicTextField from the executor registered under ExecutorQualifier; every
      // other kind wraps the container's provider of ServiceDependency in a ProviderHolder.
      switch (kind) {
         case 3:
            return BasicTextField.create((Executor)container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class)));
         default:
            return new ProviderHolder(container.getProvider(ServiceDependency.class));
      }
   }

   @Override
   public final Typeface getTypeface(FontFamily weight, int style) {
      // No family name is passed, so this resolves against the default family.
      return createTypeface((String)null, weight, style);
   }

   // Reads the bounds from the hidden windowConfiguration field, falling back when reflection fails.
   @Override
   public final Rect getWindowBounds(Activity activity) {
      // The outer try exists for rethrow: the reflective calls declare checked exceptions, and
      // anything not handled below leaves this method unchecked.
      try {
         Configuration configuration = activity.getResources().getConfiguration();
         try {
            // Reflection reaches the Configuration's windowConfiguration field and then calls that
            // object's getBounds method.
            Field field = Configuration.class.getDeclaredField("windowConfiguration");
            field.setAccessible(true);
            Object windowConfiguration = field.get(configuration);
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            Rect rect = (Rect)bounds;
            // Copied so the caller can change the returned Rect without touching the
            // configuration's own.
            return new Rect(rect);
         } catch (Exception e) {
            // Only these four reflection failures fall back; any other exception is rethrown.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
               throw e;
            }

            Log.w(WindowBoundsTags.TAG, e);
            // Logged as a warning, then the bounds come from the fallback helper.
            return LegacyPlatformStore.fallback.getWindowBounds(activity);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void arrange(ResultFactory density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Left-to-right places items from the start edge; the true flag asks placeSpaceBetween to
      // reverse the order for right-to-left.
      if (layoutDirection == LayoutDirection.Ltr) {
         BitmaskUtils.placeSpaceBetween(totalSize, sizes, outPositions, false);
      } else {
         BitmaskUtils.placeSpaceBetween(totalSize, sizes, outPositions, true);
      }

   }

   // Tries a weight-specific variant of the family name and keeps it only if the platform did not fall back to a default face.
   @Override
   public final Typeface resolveTypeface(NamedFontFamily family, FontFamily weight, int style) {
      String name = family.name;
      // Weight classes by hundreds: 0 to 199 give "-thin", 200 to 399 "-light", 400 to 499
      // nothing, 500 to 599 "-medium", 600 to 799 nothing, 800 to 1099 "-black"; e.g. 500 / 100 =
      // 5 gives "-medium".
      int weightClass = weight.weight / 100;
      if (weightClass >= 0 && weightClass < 2) {
         name = name.concat("-thin");
      } else if (2 <= weightClass && weightClass < 4) {
         name = name.concat("-light");
      } else if (weightClass != 4) {
         if (weightClass == 5) {
            name = name.concat("-medium");
         } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
            name = name.concat("-black");
         }
      }

      Typeface typeface = null;
      // Empty only when the family name is empty and no suffix was added; then the variant is
      // skipped.
      if (name.length() != 0) {
         Typeface candidate = createTypeface(name, weight, style);
         // Compared against both the default face with this style and createTypeface's own no-name
         // result, since a missing family may resolve to either.
         if (!Contracts.areEqual(candidate, Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(weight, style))) && !Contracts.areEqual(candidate, createTypeface((String)null, weight, style))) {
            typeface = candidate;
         }
      }

      if (typeface == null) {
         // Without a usable variant, the plain family name is used with the same weight and style.
         return createTypeface(family.name, weight, style);
      } else {
         return typeface;
      }
   }

   @Override
   public final void arrangeVertical(int totalSize, ResultFactory density, int[] sizes, int[] outPositions) {
      // Vertical placement always runs top-down, with no reverse flag.
      BitmaskUtils.placeSpaceBetween(totalSize, sizes, outPositions, false);
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      // Kind 18 names the instance by its hash in base 16, e.g. a hash code of 255 gives
      // "CreationExtras.Key@ff" followed by the key class name in angle brackets.
      switch (kind) {
         case 9:
            return "Arrangement#SpaceBetween";
         case 18:
            int hashCode = this.hashCode();
            // Checks the radix before Integer.toString; a negative hash code gives a leading minus
            // sign.
            Radix.check(16);
            String hex = Integer.toString(hashCode, 16);
            return Strings.concat("CreationExtras.Key@", hex, "<", ReflectionFactory.classOf(CreationExtrasKey.class).getName(), ">");
         default:
            return super.toString();
      }
   }

   @Override
   public final Object getFlag() {
      boolean value;
      // Kinds 23 to 26 read boolean flags and any other kind a string flag; each branch touches
      // its holder before building and reading the flag.
      switch (this.kind) {
         case 23:
            FeatureFlags flags = (FeatureFlags)FeatureFlagHolder.INSTANCE.supplier.value;
            value = ((Boolean)FeatureFlags.FLAG.get()).booleanValue();
            return new Boolean(value);
         case 24:
            ExperimentFlagHolder.INSTANCE.get();
            // The arguments are a flag name, an integer and the default value: false here, true
            // for kinds 25 and 26.
            value = ((Boolean)ExperimentFlags.FACTORY.createBoolean("45834224", 0, false).get()).booleanValue();
            return new Boolean(value);
         case 25:
            ExperimentFlagHolder.INSTANCE.get();
            value = ((Boolean)ExperimentFlags.FACTORY.createBoolean("45767976", 8, true).get()).booleanValue();
            return new Boolean(value);
         case 26:
            List attributionDefaults = FlagDefaults.VALUES;
            AttributionFlagHolder.INSTANCE.get();
            return (Boolean)AttributionFlags.FACTORY.createBoolean("measurement.rb.attribution.service.trigger_uris_high_priority", 1, true).get();
         default:
            // The default branch returns a String, not a Boolean, so callers using a kind outside
            // 23 to 26 get text back.
            List signalDefaults = FlagDefaults.VALUES;
            SgtmFlagHolder.INSTANCE.get();
            return (String)SgtmFlags.FACTORY.createString("measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d").get();
      }
   }

   static {
      // Built once at class load; each constant's kind picks its branch in the switching methods,
      // and the ModeKey constants are created alongside with their own kinds.
      KIND_1 = new ConfigHelper((byte)1);
      KIND_2 = new ConfigHelper((byte)2);
      KIND_3 = new ConfigHelper((byte)3);
      KIND_5 = new ConfigHelper((byte)5);
      KEY_5 = new ModeKey((byte)5);
      KEY_6 = new ModeKey((byte)6);
      KEY_7 = new ModeKey((byte)7);
      KEY_8 = new ModeKey((byte)8);
      KIND_7 = new ConfigHelper((byte)7);
      KIND_8 = new ConfigHelper((byte)8);
      KIND_23 = new ConfigHelper((byte)23);
      KIND_24 = new ConfigHelper((byte)24);
      KIND_25 = new ConfigHelper((byte)25);
      KIND_26 = new ConfigHelper((byte)26);
      KIND_27 = new ConfigHelper((byte)27);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so a checked throwable passes through undeclared; the
      // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
      // the path end.
      throw (T)thrown;
   }
}
