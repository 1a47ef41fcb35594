/*
 * Stand-in for FirebaseUI's FirestoreRecyclerAdapter: shows the live array of its options. While
 * listening, each new query result rebinds the list and then calls onDataChanged().
 */
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import c.f.a.b.d_2;
import c.f.a.b.f_2;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final d_2<T> snapshots;

    public FirestoreRecyclerAdapter(f_2<T> options) {
        snapshots = options.snapshots;
    }

    public void startListening() {
        snapshots.startListening(() -> {
            // Each new result redraws the whole list here, while FirebaseUI notifies per-item
            // inserts, changes, moves and removals.
            notifyDataSetChanged();
            onDataChanged();
        });
    }

    public void stopListening() {
        snapshots.stopListening();
    }

    public void onDataChanged() {
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    public abstract void onBindViewHolder(VH holder, int position, T model);
}
