/*
 * Activity that only sets its content to the floating2 layout, with no view lookups or listeners
 * in its own code.
 */
package lansavia.automation.test.proverbehaitien;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionMenu;

public class Floating extends AppCompatActivity {
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton floatingActionButton1, floatingActionButton2, floatingActionButton3, floatingActionButton4, floatingActionButton5, floatingActionButton6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floating2);
    }
}
