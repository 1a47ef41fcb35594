/*
 * Stand-in for FirebaseUI's FirestorePagingAdapter: shows the current paged list of its options.
 * While listening it follows each new paged list (field `i` holds that list's data source) and its
 * loading state (onLoadingStateChanged); binding an item asks the list for the pages around it.
 */
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import c.f.a.b.a.h;
import c.f.a.b.a.q;
import c.f.a.b.a.r;
import c.g.c.g.j;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The current data source. */
    public final LiveData<h> i = new LiveData<>();

    private final q<T> options;
    private final Observer<b.u.q<j>> listObserver = this::show;
    private final Observer<r> stateObserver = this::onLoadingStateChanged;
    private b.u.q<j> list;

    public FirestorePagingAdapter(q<T> options) {
        this.options = options;
    }

    public void startListening() {
        options.pagedLists.removeObserver(listObserver);
        options.pagedLists.observeForever(listObserver);
    }

    public void stopListening() {
        options.pagedLists.removeObserver(listObserver);
        detach();
    }

    protected void onLoadingStateChanged(r state) {
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        j snapshot = list.get(position);
        list.loadAround(position);
        onBindViewHolder(holder, position, options.parser.a(snapshot));
    }

    public abstract void onBindViewHolder(VH holder, int position, T model);

    private void show(b.u.q<j> pagedList) {
        detach();
        list = pagedList;
        h source = (h) pagedList.source;
        i.setValue(source);
        // Any change to the paged list redraws every row here; FirebaseUI's paging adapter extends
        // PagedListAdapter and diffs the items instead.
        pagedList.setCallback(this::notifyDataSetChanged);
        source.loadingState.observeForever(stateObserver);
        notifyDataSetChanged();
    }

    private void detach() {
        if (list != null) {
            list.setCallback(null);
            ((h) list.source).loadingState.removeObserver(stateObserver);
        }
    }
}
