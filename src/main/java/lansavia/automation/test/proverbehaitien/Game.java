/*
 * Game screen that starts background audio when created. Its options menu loads one of two remote
 * web games into the same WebView, mutes the audio, or shows a "coming soon" toast. Both loaders
 * look up the WebView again on each call and point it at a remote page. They fall back to a
 * bundled error page when loading fails. The mp3 field is shared between audioStart and audioStop.
 */
package lansavia.automation.test.proverbehaitien;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Game extends AppCompatActivity {
    WebView view;
    /**
     * Set in onCreate through audioStart; audioStop checks it for null before stopping it.
     */
    MediaPlayer mp3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        audioStart();
    }
      @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.game, menu);
        return super.onCreateOptionsMenu(menu);
    }
      @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Handled ids break out to the shared return true; only unknown ids reach default, which
        // returns the superclass result.
        switch(item.getItemId()) {
            case R.id.trex: {
                loadtrexgame();
                break;
            }
            case R.id.refresh: {
                loadcubegame();
                break;
            }
            case R.id.mute: {
                audioStop();
                break;
            }
            case R.id.plus: {
                Toast.makeText(this, "Sera bientot disponible", Toast.LENGTH_SHORT).show();
                break;
            }
          default:
          return super.onOptionsItemSelected(item);
        }
        return true;
 
    }
            /**
             * Reassigns the view field to the same layout WebView on each call, so loading one
             * game replaces whatever the other loaded.
             */
            public void loadcubegame(){
                 view = (WebView) this.findViewById(R.id.webview);

                view.loadUrl("http://bit.ly/cubegamemobile");
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setAppCacheEnabled(true);
                view.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String faillingUrl) {
                        view.loadUrl("file:///android_asset/error.html");
                    }
                });
            }
             public void loadtrexgame(){
                 view = (WebView) this.findViewById(R.id.webview);

                view.loadUrl("http://bit.ly/trexgamehgk");
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setAppCacheEnabled(true);
                view.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String faillingUrl) {
                        view.loadUrl("file:///android_asset/error.html");
                    }
                });
            }
            public void audioStart() {
                // create() returns a player that is already prepared, so start() follows at once
                // without a separate prepare step.
                mp3 = MediaPlayer.create(this, R.raw.gameaudio);
                mp3.start();
            }

            public void audioStop() {
                // nothing to stop if audio was never started
                if (mp3 != null) {
                    mp3.stop();
                }

        
    }
}
