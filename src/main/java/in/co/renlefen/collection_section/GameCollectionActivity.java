/*
 * Shows a grid of GameCollection documents. onCreate builds an ordered Firestore query whose path
 * includes a value taken from FirebaseAuth, wraps it in options for RvCollectionAdapter and
 * attaches that adapter to the RecyclerView. The adapter receives updates only between onStart and
 * onStop, which start and stop its listening. The column count is read from resources at creation
 * and again on each configuration change.
 */
package in.co.renlefen.collection_section;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.n;

import c.f.a.b.c_2;
import c.f.a.b.d_2;
import c.f.a.b.f_2;
import c.g.c.g.E;
import c.g.c.g.q;
import c.g.c.g.z;

import com.google.firebase.auth.FirebaseAuth;

import app.collection.CollectionItemHandler;
import app.gamedetail.GameDataStore;

import in.co.renlefen.R;
import in.co.renlefen.adapter_classes.RvCollectionAdapter;
import in.co.renlefen.data_models.GameCollection;

import java.util.Objects;

public class GameCollectionActivity extends n {

    public RvCollectionAdapter collectionAdapter;
    public GridLayoutManager layoutManager;
    public GameDataStore userDataStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_collection);

        TextView emptyView = findViewById(R.id.emptyLabel);

        q firestore = q.b();
        // requireNonNull in the query below throws NullPointerException when mAuth.b() returns
        // null, so onCreate fails instead of building a path with a null segment.
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        userDataStore = new GameDataStore(this);

        // The user's saved games, newest first
        E query = firestore.a(getString(R.string.db_game_collection))
                .a(Objects.requireNonNull(mAuth.b()).j())
                .a(getString(R.string.db_games))
                .a(getString(R.string.db_timestamp), E.a_2.DESCENDING);

        z option = z.EXCLUDE;

        c_2 parser = new c_2<>(GameCollection.class);

        d_2 snapshots = new d_2<>(query, option, parser);

        f_2<GameCollection> options = new f_2<>(snapshots, this, null);

        // The adapter gets this activity as its context, the empty label to toggle, and a
        // CollectionItemHandler built around this activity.
        collectionAdapter = new RvCollectionAdapter(options, this,emptyView, new CollectionItemHandler(this));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Column_count comes from an integer resource, so resource qualifiers can give different
        // counts per configuration.
        layoutManager = new GridLayoutManager(this, getResources().getInteger(R.integer.Column_count));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new b.v.a.n());
        recyclerView.setAdapter(collectionAdapter);
    }

    /**
     * Static accessor to userDataStore. It is null until onCreate has run.
     */
    public static GameDataStore getUserDataStore(GameCollectionActivity activity) {
        return activity.userDataStore;
    }

    public void onClose(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (layoutManager != null) {
            // Resources are read again after the change so the current value of Column_count is
            // used; the null check skips this when onCreate never created the layout manager.
            layoutManager.k(getResources().getInteger(R.integer.Column_count));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening starts here and stops in onStop, so the query delivers updates only while the
        // screen is visible; the null check covers an onCreate that threw before the adapter was
        // built.
        if (collectionAdapter != null) {
            collectionAdapter.startListening();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (collectionAdapter != null) {
            collectionAdapter.stopListening();
        }
    }
}
