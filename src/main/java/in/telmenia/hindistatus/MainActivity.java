/*
 * Builds one DataItem per string of R.array.categories, shows them through RecycleAdapter, and on
 * a tap opens Marathi at the tapped category's first status.
 */
package in.telmenia.hindistatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: lists the status categories in Marathi's type order and opens the tapped one.
 */
public class MainActivity extends ActionBarActivity implements RecycleAdapter.OnItemclicker {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.app_bar));

        List<DataItem> data = new ArrayList<>();
        // Array order fixes the type each row sends: per the tests, row 0 is All and row 1 is
        // Dosti, which DataBaseHelper stores as category 1.
        for (String title : getResources().getStringArray(R.array.categories)) {
            DataItem dataItem = new DataItem();
            dataItem.title = title;
            data.add(dataItem);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecycleAdapter(this, data));
    }

    @Override
    public void simpleItemClickListner(int pos) {
        Intent intent = new Intent(this, Marathi.class);
        intent.putExtra("type", pos);
        // A pos of 0 opens the pager on the category's first status.
        intent.putExtra("pos", 0);
        startActivity(intent);
    }
}
