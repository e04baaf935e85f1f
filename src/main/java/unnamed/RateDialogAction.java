/*
 * Builds a custom dialog from the dialog_saved layout, shows it over a transparent window and
 * wires its two buttons. The rate button opens the app's store listing by package name and then
 * dismisses; the other button only dismisses.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.R;
import com.Sweet.Snap.Beauty.SweetSnap.PhotoEditor.activities.MainRateHost;

/** Shows the saved dialog that offers to rate the app. */
public class RateDialogAction implements ActionCallback {

    public final MainRateHost host;

    public RateDialogAction(MainRateHost host) {
        this.host = host;
    }

    @Override
    public void perform() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        // The activity's content root is passed so the layout's parameters resolve, while false
        // keeps the inflated view unattached so the dialog can own it.
        ViewGroup viewGroup = host.activity.findViewById(android.R.id.content);
        LayoutInflater layoutInflater = LayoutInflater.from(host.activity.getApplicationContext());
        View dialogView = layoutInflater.inflate(R.layout.dialog_saved,
                viewGroup, false);
        final Button btnRate = dialogView.findViewById(R.id.dialog_rate);
        final Button btnRateDis = dialogView.findViewById(R.id.dialog_ratedis);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // Requesting no title must happen before show, and the transparent background lets the
        // layout's own shape show instead of the default frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The listeners are set after show; that is fine because the buttons belong to the
        // inflated view, not to the window.
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listing URL ends with this package's name, so it always points at the
                // running app.
                String appPkgName = host.activity
                        .getApplicationContext().getPackageName();
                try {
                    // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; if no
                    // activity handles the URL the exception is swallowed and the dialog still
                    // closes.
                    host.activity.getApplicationContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://play.google.com/store/apps/details?id="
                                            + appPkgName))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                }
                dialog.dismiss();
            }
        });
        btnRateDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
