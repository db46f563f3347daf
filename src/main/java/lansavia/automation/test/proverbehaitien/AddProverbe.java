/*
 * Shows a remote submission page inside a WebView and swaps in a bundled error page when loading
 * fails. The back key opens a dialog instead of closing the screen. The dialog's negative button
 * only shows a toast and keeps the page open. Only the positive "Close!" button reaches
 * backToMenu, which closes the activity and then shows a toast.
 */
package lansavia.automation.test.proverbehaitien;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class AddProverbe extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addproverbe);

       // loading the submission page
        WebView view = (WebView) this.findViewById(R.id.webview);

        view.loadUrl("http://app-host.example/insertproverbe.php");
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setAppCacheEnabled(true);
        // The client's onReceivedError loads the local error page from the app assets, so a
        // network failure shows that page instead of the WebView's default error screen.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String faillingUrl) {
                view.loadUrl("file:///android_asset/error.html");
            }
        });
            }
           /**
            * Does not call super, so pressing back never closes the screen directly; the only way
            * out is the dialog's Close! button.
            */
           @Override
            public void onBackPressed() {
                 //back to activity menu
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.ajouter);
            // A cancelable dialog can be dismissed with back or an outside tap, which leaves the
            // user on the submission page.
            builder.setCancelable(true);

            builder.setNegativeButton(
                R.string.addEnglish,
                new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                  Toast.makeText(AddProverbe.this,
                              R.string.disponible,
                              Toast.LENGTH_LONG).show();
                  }
              });

              builder.setPositiveButton(
                "Close!",
                new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                      backToMenu();
                  }
              });

              AlertDialog alertDialog = builder.create();
              alertDialog.show();
            }
              /**
               * finish() only schedules the activity to close, so the toast built next with this
               * activity as context still appears.
               */
              public void backToMenu(){
                  finish();
                  Toast.makeText(AddProverbe.this,
                           R.string.note,
                          Toast.LENGTH_LONG).show();
        
    }
    
}
