/*
 * Displays a screen whose LinearLayout background cycles through three drawables, built in code as
 * an AnimationDrawable. Its options menu handles one item, which opens the Img activity.
 */
package lansavia.automation.test.proverbehaitien;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

public class CreoleFrancais extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creolefrancais);
        
        // Three frames of 2000 ms each make one 6-second cycle; setOneShot(false) makes it restart
        // at d1 after d3, without end.
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(getResources().getDrawable(R.drawable.d1), 2000);
        animation.addFrame(getResources().getDrawable(R.drawable.d2), 2000);
        animation.addFrame(getResources().getDrawable(R.drawable.d3), 2000);
        animation.setOneShot(false);
        
        LinearLayout imageAnim = (LinearLayout) findViewById(R.id.anim);
        // Set as the layout's background, so the frames fill the whole view behind its children.
        imageAnim.setBackgroundDrawable(animation);

        animation.start();
        
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.img2, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only R.id.img2 is consumed here, returning true; any other id goes to the superclass
        // handling.
        switch(item.getItemId()) {
            case R.id.img2: {
                Intent intent = new Intent(this,Img.class);
                startActivity(intent);
                return true;
            }
 
          default:
          return super.onOptionsItemSelected(item);
        }
 
    }  
}
