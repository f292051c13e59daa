/*
 * Base RecyclerView adapter over an optional list: subclasses name the item layout and build
 * holders, and this class inflates each row against its parent and reports a count of zero while
 * the list is null.
 */
package pacs.app.galmenix.com.uikit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class HHRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<T> data;
    /**
     * Stored for subclasses; this class never invokes it.
     */
    protected AdapterView.OnItemClickListener itemClickListener;

    public HHRecyclerAdapter(ArrayList<T> data) {
        this.data = data;
    }

    protected abstract int getItemLayoutId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View view);

    public T getItem(int position) {
        if (null != data) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (null == data) return 0;
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getItemLayoutId(), parent, false);
        return createViewHolder(view);
    }

    /**
     * Only swaps the reference; no notify call is made here, so the shown rows change only when
     * the owner notifies the adapter.
     */
    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
