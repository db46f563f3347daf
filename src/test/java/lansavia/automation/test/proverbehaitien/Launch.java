/*
 * Finds every activity that the package manager resolves for a MAIN/LAUNCHER intent in this
 * package, sets each one up fully and prints its title. hostKnowsGameMusic is shared with AppTest
 * so that Game can be opened from either test.
 */
package lansavia.automation.test.proverbehaitien;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The start: opens each screen that the manifest lists under MAIN/LAUNCHER, as the home screen would. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Tells the host the game music, as a device knows it; else MediaPlayer.create gives null. */
    static void hostKnowsGameMusic(Application app) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.gameaudio),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        hostKnowsGameMusic(app);
        // setPackage limits the query to this app's own manifest entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            ActivityInfo screen = info.activityInfo;
            // Each class is loaded by name and must be an AppCompatActivity, or asSubclass throws;
            // the copied intent names the exact component.
            AppCompatActivity opened = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(AppCompatActivity.class),
                    new Intent(launcher).setClassName(screen.packageName, screen.name)).setup().get();
            System.out.println("opened " + screen.name + ": " + opened.getTitle());
        }
    }
}
