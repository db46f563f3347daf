/*
 * Drives the app's screens under Robolectric and checks what each one shows or does. open builds
 * an activity through its full setup, and openGame first registers the game audio so Game can
 * create its player. assertLoads checks a screen's WebView, then fakes a load error through the
 * client to see the fallback page. leave replays the back-press dialog and reads the toast after
 * idling the main looper. The toast and dialog lookups return the latest ones, so each check reads
 * right after the action that produced it.
 */
package lansavia.automation.test.proverbehaitien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs create, start, post-create, resume and visible, so views and menus exist when
     * the test reads them.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Game openGame() {
        // This must run before open, because the media info has to be registered before Game's
        // creation asks for the player.
        Launch.hostKnowsGameMusic(RuntimeEnvironment.getApplication());
        return open(Game.class);
    }

    /** The WebView loaded the url with JavaScript on, and its client turns a load error into the shipped error page. */
    private static void assertLoads(Activity screen, String url) throws Exception {
        WebView web = (WebView) screen.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Calls the client that the screen installed directly, with a made-up failure, instead of
        // waiting for a real network error.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", url);
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws if error.html is not packaged, so the fallback url is backed by
        // a real file.
        screen.getAssets().open("error.html").close();
    }

    @Test
    public void webPages() throws Exception {
        assertLoads(open(AddProverbe.class), "http://app-host.example/insertproverbe.php");
        assertLoads(open(Mizik.class), "http://music-site.example/welcome.html");
        Game game = openGame();
        // Each menu click reloads the same WebView, so assertLoads reads the url from the latest
        // click, replacing the error page that the previous check loaded.
        shadowOf(game).clickMenuItem(R.id.trex);
        assertLoads(game, "http://bit.ly/trexgamehgk");
        shadowOf(game).clickMenuItem(R.id.refresh);
        assertLoads(game, "http://bit.ly/cubegamemobile");
    }

    /** Back pressed asks to leave; the dialog's button gives the toast that comes back. */
    private static String leave(AddProverbe screen, int which, String label) {
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.ajouter), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        // Running pending main-thread work lets the click handler show its toast before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void backPressedAsksToLeave() {
        AddProverbe screen = open(AddProverbe.class);
        assertEquals(screen.getString(R.string.disponible), leave(screen, DialogInterface.BUTTON_NEGATIVE, screen.getString(R.string.addEnglish)));
        // The negative button leaves the screen open, which is why it is tried first; the positive
        // one finishes the screen.
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.note), leave(screen, DialogInterface.BUTTON_POSITIVE, "Close!"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void creoleFrancaisAnimatesAndOpensImg() {
        CreoleFrancais screen = open(CreoleFrancais.class);
        AnimationDrawable animation = (AnimationDrawable) screen.findViewById(R.id.anim).getBackground();
        int[] frames = {R.drawable.d1, R.drawable.d2, R.drawable.d3};
        assertEquals(frames.length, animation.getNumberOfFrames());
        for (int i = 0; i < frames.length; i++) {
            // Each frame must come from the expected drawable, in order, and last 2000 ms.
            assertEquals(frames[i], shadowOf(animation.getFrame(i)).getCreatedFromResId());
            assertEquals(2000, animation.getDuration(i));
        }
        assertFalse(animation.isOneShot());
        assertTrue(animation.isRunning());

        // The activity's own onCreateOptionsMenu fills the fake menu, so findItem finds the img2
        // item it inflated.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.img2)));
        // No activity is really launched; the started intent is captured and then replayed to
        // build Img.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Img.class.getName(), next.getComponent().getClassName());
        Img img = Robolectric.buildActivity(Img.class, next).setup().get();
        ImageView image = (ImageView) ((ViewGroup) img.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(image.isShown() && image.getDrawable() != null);
    }

    @Test
    public void floatingShowsTheMenu() {
        View menu = ((ViewGroup) open(Floating.class).findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(menu instanceof FloatingActionMenu && menu.isShown());
    }

    @Test
    public void gameMusicPlaysUntilMuted() {
        Game game = openGame();
        assertTrue(game.mp3.isPlaying());
        shadowOf(game).clickMenuItem(R.id.mute);
        assertFalse(game.mp3.isPlaying());
    }

    @Test
    public void gameMenuWithoutMusic() {
        // Built without setup(), so no lifecycle method has run; both items must still be handled,
        // and plus answers with a toast.
        Game game = Robolectric.buildActivity(Game.class).get();
        assertTrue(game.onOptionsItemSelected(new RoboMenuItem(R.id.mute)));
        assertTrue(game.onOptionsItemSelected(new RoboMenuItem(R.id.plus)));
        assertEquals("Sera bientot disponible", ShadowToast.getTextOfLatestToast());
    }
}
