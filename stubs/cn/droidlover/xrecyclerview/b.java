package cn.droidlover.xrecyclerview;

/**
 * Replaces XRecyclerView's RecyclerItemCallback under the code's obfuscated name: what an adapter
 * tells when a row (or a view in it) is clicked. a(..) is the code's name for onItemClick(..);
 * subclasses override either one.
 */
public class b<T, F> {

    /** onItemClick under the code's obfuscated name: hands on to onItemClick(..). */
    public void a(int position, T model, int tag, F holder) {
        onItemClick(position, model, tag, holder);
    }

    /** A click on the row at position, showing model; tag tells which view of the row. */
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
