/*
 * Base fragment that supplies a blocking progress dialog. showProgressDialog builds a titleless
 * dialog from dialog_progressbar and stores it in progressDialog, which subclasses dismiss
 * themselves.
 */
package app.loading;

import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import in.org.ixrefen.R;

public class LoadingFragment extends Fragment{
    // Declare Variables
    public Dialog progressDialog;

    public void showProgressDialog()
    {
        // Show Progress Dialog
        progressDialog = new Dialog(getActivity());
        progressDialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_progressbar);
        ProgressBar progressBar = progressDialog.findViewById(R.id.progressBar);
        // Non-cancelable, so the dialog closes only when code calls dismiss.
        progressDialog.setCancelable(false);
        progressDialog.show();

    }
}
