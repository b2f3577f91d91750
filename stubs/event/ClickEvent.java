package event;

/**
 * Stands in for the click event of the code's RxViewClick (no published library has these names):
 * the item its click stream emits, one value that says only "clicked".
 */
public final class ClickEvent {
    public static final ClickEvent INSTANCE = new ClickEvent();

    private ClickEvent() {
    }
}
