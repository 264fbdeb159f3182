/*
 * Loads a text asset of dash-separated lines into a list of DictionaryModel1 entries and shows
 * their words in a RecyclerView through WordAdapter1. Each change of the search text runs
 * searchWord1, which reloads the whole asset and keeps the entries whose word contains the query.
 * It hands that list to the adapter, then runs the adapter's own filter with the same query.
 * readFromAsset1 appends to data1, so data1 must exist and be emptied before every load.
 */
package offline.dictionary.maritime.maritimedictionaryoffline;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import offline.dictionary.maritime.maritimedictionaryoffline.adapters.WordAdapter1;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.DictionaryModel1;

public class Tab2Arabic extends Fragment {

    public static final String fileDictionary1 = "Log.txt";

    private WordAdapter1 wordAdapter1;

    private List<DictionaryModel1> data1;

    private RecyclerView rvWord1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.tab1english, container, false);

        rvWord1 = v.findViewById(R.id.rvWord1);

        rvWord1.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        data1 = new ArrayList<>();

        // Must come after data1 is created, because the reader appends into that list instead of
        // returning one.
        readFromAsset1(getActivity().getApplicationContext(), fileDictionary1);

        wordAdapter1 = new WordAdapter1();

        wordAdapter1.setData1(data1);

        rvWord1.setAdapter(wordAdapter1);


        SearchView searchView1 = v.findViewById(R.id.searchView1);

        // listening to search query text change
        searchView1.setOnQueryTextListener(new SearchView.OnQueryTextListener() {



            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }



            @Override
            public boolean onQueryTextChange(String query1) {
                searchWord1(query1);

                // filter recycler view when text is changed
                wordAdapter1.getFilter().filter(query1);
                return false;
            }
        });

        return v;
    }

    private void readFromAsset1(Context context, String fileName) {
        try {
            BufferedReader reader1 =
                    new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));

            // do reading, usually loop until end of file reading
            String line1;
            int lineIndex1 = 0;
            while ((line1 = reader1.readLine()) != null) {
                //process line
                String[] parts1 = line1.split("-");

                // Every line must contain "-", because parts1[1] is read unchecked. Only the first
                // two pieces are kept: "bow-front-end" gives word "bow" and definition "front".
                // The id is the line's index, counted from 0 on each read.
                DictionaryModel1 dm1 = new DictionaryModel1(lineIndex1 + "", parts1[0], parts1[1]);
                data1.add(dm1);
                lineIndex1++;
            }

            reader1.close();

        } catch (IOException e) {
            // A missing asset or a read error is only printed. data1 keeps whatever lines were
            // added before it, possibly none, and the list shows just those.
            e.printStackTrace();
        }

    }

    private void searchWord1(String query1) {
        //clear previous data
        data1.clear();

        // The reload is needed because data1 may hold only the previous, narrower results. Without
        // it, deleting characters from the query could never bring entries back.
        readFromAsset1(getActivity().getApplicationContext(), fileDictionary1);

        //find words contain key and store
        List<DictionaryModel1> searchList1 = new ArrayList<>();
        for (DictionaryModel1 dm1 : data1) {
            // String.contains is case-sensitive, and an empty query matches everything: with "bo",
            // "bow" is kept but "Bow" is not.
            if (dm1.getWord1().contains(query1)) {
                searchList1.add(dm1);
            }
        }

        // data1 now refers to the filtered list, which the adapter also holds, so the next search
        // clears and refills that same list.
        data1 = searchList1;

        wordAdapter1.setData1(data1);
    }

}
