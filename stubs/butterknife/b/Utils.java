package butterknife.b;

/**
 * Replaces ButterKnife's internal Utils under the name one build of the code gives it.
 */
public class Utils extends butterknife.internal.Utils {
}
