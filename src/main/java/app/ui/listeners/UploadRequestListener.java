/*
 * Dialog button handler that opens a chooser for a mailto draft to the R.string.app_email address,
 * with an upload-request subject and a body that begins with j() of the auth object's b().
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.co.renlefen.R;
import in.co.renlefen.main_activities.GameUploaderActivity;

import java.util.Objects;

public class UploadRequestListener implements DialogInterface.OnClickListener {
    public final GameUploaderActivity activity;

    public UploadRequestListener(GameUploaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // requireNonNull throws NullPointerException when b() returns null, and it runs before the
        // try block, so that case is not caught below.
        String email = Objects.requireNonNull(GameUploaderActivity.getAuth(activity).b()).j();
        final String body =  email + ",\n I want to upload games";

        Context context = activity;

        try {
            // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mailto; a
            // RuntimeException from launching is printed and swallowed.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", context.getString(R.string.app_email), null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "UPLOAD REQUEST");
            intent.putExtra(Intent.EXTRA_TEXT, body );
            context.startActivity(Intent.createChooser(intent, "Send email..."));
        }
        catch (RuntimeException e){
            e.printStackTrace();
        }
    }
}
