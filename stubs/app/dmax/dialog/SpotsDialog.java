// Stand-in for the spots-dialog library's SpotsDialog (its 1.x Builder API, which no registry
// here serves): a plain modal progress dialog, not the library's animated one.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    private SpotsDialog(Context context) {
        super(context);
        setMessage("Loading...");
        setView(new ProgressBar(context));
        setCancelable(false);
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context);
        }
    }
}
