/*
 * Completion callback that only logs, under the MainActivity tag, one of two messages chosen by
 * the task's d(); the constructor argument is ignored.
 */
package app.ui.listeners;

import android.util.Log;

import in.co.renlefen.main_activities.MainActivity;

public class TopicSubscribeListener implements c.g.a.a.k.c_2<Void> {
    public TopicSubscribeListener(MainActivity activity) {

    }

    @Override
    public void a(c.g.a.a.k.h<Void> task) {

        Log.d("MainActivity", task.d()?
                "Topic Subscribed":"Topic Not Subscribed");

    }
}
