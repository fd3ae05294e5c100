/*
 * Shows one category of status texts from the bundled database as swipeable pages, opening on a
 * chosen page, with a banner ad and action-bar items to copy or share the current text. onCreate
 * reads the "type" and "pos" extras and calls createDataBase before any query. It then loads the
 * matching list into statuses and hands it to ViewFlipperCustomAdapter on the ViewPager. The menu
 * handlers later use viewPager's current item as an index into that same statuses list, so the
 * pages and the list must stay in step.
 */
package in.telmenia.hindistatus;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

public class Marathi extends ActionBarActivity {

    /**
     * Replaced in onCreate by a new helper before any query runs.
     */
    DataBaseHelper myDbHelper = new DataBaseHelper(this);
    ViewPager viewPager;
    private Toolbar toolbar;
    List<Status> statuses;
    Status status;
    /**
     * Read once when the activity is constructed; onOptionsItemSelected uses it to choose which
     * clipboard API to call.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marathi);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // pos is the page to open first and defaults to 0 when the extra is absent; type also
        // defaults to 0, the full list.
        int pos = intent.getIntExtra("pos", 0);

        int type = intent.getIntExtra("type", 0);

        myDbHelper = new DataBaseHelper(this);
        try {
            // Runs before the queries below so they read from an existing database; an IOException
            // here is rethrown as an Error, so the activity does not finish starting.
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        // Each type from 0 to 8 selects one DataBaseHelper query, 0 giving getAllStatus and 8
        // giving getOtherStatus; a SQLException is only printed, leaving statuses as it was.
        switch (type) {
            case 0:
                try {
                    statuses = myDbHelper.getAllStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    statuses = myDbHelper.getDostiStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    statuses = myDbHelper.getLoveStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                try {
                    statuses = myDbHelper.getFamilyStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    statuses = myDbHelper.getAttiStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    statuses = myDbHelper.getComedyStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;

            case 6:
                try {
                    statuses = myDbHelper.getJivanStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    statuses = myDbHelper.getMotivStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    statuses = myDbHelper.getOtherStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
        }

        // The third argument is stored by the adapter but never read.
        ViewFlipperCustomAdapter viewFlipperCustomAdapter = new ViewFlipperCustomAdapter(this, statuses, 100);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        viewPager.setAdapter(viewFlipperCustomAdapter);
        // Called after setAdapter, since ViewPager can only move to a page once an adapter
        // supplies the page count.
        viewPager.setCurrentItem(pos);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads in the background, so the pages are usable before the ad arrives.
        mAdView.loadAd(adRequest);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_marathi, menu);
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {


            // get current page pos
            int pagePos = viewPager.getCurrentItem();
            // The current item doubles as an index into statuses because the adapter builds page n
            // from statuses.get(n).
            status = statuses.get(pagePos);


            // copy text to clipboard
            if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(status.getStatus());
                Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", status.getStatus());
                Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }

            // Consumes the event so the superclass does not also handle the copy item.
            return true;
        }

        // The share branches do not return, so control still reaches super.onOptionsItemSelected
        // below and its result is what gets returned.
        if (id == R.id.action_shareApp) {
            shareApp();
        }

        if (id == R.id.action_shareStatus) {
            shareStatus();
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends the current page's text, a blank line, the app name and a share link to whichever
     * activity accepts ACTION_SEND with text/plain.
     */
    public void shareStatus() {
        // get current page pos
        int pagePos = viewPager.getCurrentItem();
        status = statuses.get(pagePos);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, status.getStatus() +"\n\n" + getResources().getString(R.string.app_name) + "  :https://share.example/app");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }


    /**
     * Shares only the fixed shareMessage string resource, so the result does not depend on which
     * page is showing.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareMessage));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
