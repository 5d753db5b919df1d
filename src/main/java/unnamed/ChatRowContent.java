/*
 * Supplies four composable pieces for one row, picked by a variant byte: the row's display name, a
 * caption saying how the row is reached, an avatar, and a step indicator. Every branch first
 * checks the changed flags passed in with the composer. When the composer says the branch need not
 * run, it skips to the end of the group and emits nothing new. Each branch returns Unit.
 */
package unnamed;

public final class ChatRowContent implements Function2 {
    public final byte variant;
    public final Row row;

    public ChatRowContent(Row row, byte variant) {
        this.variant = variant;
        this.row = row;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        boolean noChanges = false;
        byte variant = this.variant;
        Row row = this.row;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Low two bits equal to 2 mark the input as unchanged: changed 6 gives 6 & 3 = 2,
                // while changed 1 gives 1, so only the former passes false as the second argument
                // to shouldExecute.
                int i = intValue & 3;
                if (i == 2) {
                    noChanges = true;
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, !noChanges)) {
                    String str = row.name;
                    // A null or empty name falls back to the row id passed through truncate with a
                    // limit of 8.
                    if (TextUtils2.isNullOrEmpty(str)) {
                        str = TextUtils2.truncate(8, row.id);
                    }
                    StepRunner.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(CompositionLocals.LocalTypography)).bodyText, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                int i2 = intValue2 & 3;
                boolean noCaptionChanges = false;
                if (i2 == 2) {
                    noCaptionChanges = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, !noCaptionChanges)) {
                    String str2;
                    // A direct row wins over any hop count; only indirect rows look at hops, and a
                    // null count gives the recently-seen text instead.
                    if (row.direct) {
                        str2 = "Conexión directa";
                    } else {
                        Integer num = row.hops;
                        if (num != null) {
                            int intValue3 = num.intValue();
                            String s = "" + intValue3 + " salto";
                            // Only counts above one add the plural suffix: 1 gives "1 salto", 3
                            // gives "3 saltos", and 0 stays singular as "0 salto".
                            if (intValue3 > 1) {
                                str2 = "s";
                            } else {
                                str2 = "";
                            }

                            str2 = s + str2;
                        } else {
                            str2 = "Visible recientemente";
                        }
                    }
                    // The caption uses the caption style and the scheme's secondary text colour,
                    // while the name text passes body text and no colour of its own.
                    TextStyle captionText = ((Typography) composerImpl2.consume(CompositionLocals.LocalTypography)).captionText;
                    StepRunner.Text(str2, null, ((ColorScheme) composerImpl2.consume(ColorSchemeFactory.LocalColorScheme)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionText, composerImpl2, 0, 0, 131066);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                int i3 = intValue4 & 3;
                boolean noAvatarChanges = false;
                if (i3 == 2) {
                    noAvatarChanges = true;
                }

                if (composerImpl3.shouldExecute(intValue4 & 1, noAvatarChanges ^ true)) {
                    String id = row.id;
                    String str3 = row.name;
                    // Unlike the name text, the avatar falls back to the full id, not a truncated
                    // one; the id is also passed unchanged as the first argument.
                    if (TextUtils2.isNullOrEmpty(str3)) {
                        str3 = id;
                    }
                    AvatarKt.Avatar(id, str3, 56.0f, null, false, composerImpl3, 384, 24);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue5 = (Integer) changedArg;
                int i4 = intValue5 & 3;
                boolean noStepChanges = false;
                if (i4 == 2) {
                    noStepChanges = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue5 & 1, !noStepChanges)) {
                    // Only the row's step is forwarded; the indicator itself decides how to draw
                    // it.
                    MeshBluetoothScreensKt.StepIndicator(row.step, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
