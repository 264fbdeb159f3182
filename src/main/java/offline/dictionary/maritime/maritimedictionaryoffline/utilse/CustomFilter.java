/*
 * Narrows a WordAdapter1's rows to the entries of a fixed source list whose word contains the
 * typed text. Filter runs performFiltering off the main thread and then publishResults on it,
 * which swaps the adapter's data1 for the new list and redraws. Each query is matched against the
 * whole source, not the previous result.
 */
package offline.dictionary.maritime.maritimedictionaryoffline.utilse;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import offline.dictionary.maritime.maritimedictionaryoffline.adapters.WordAdapter1;

/**
 * Keeps the entries of filterList whose word contains the typed text (case-sensitive; an empty
 * text keeps them all) and shows them in the adapter.
 */
public class CustomFilter extends Filter {

    /**
     * The full source list; it is only read, never edited.
     */
    private List<DictionaryModel1> filterList;
    private WordAdapter1 adapter;

    public CustomFilter(List<DictionaryModel1> filterList, WordAdapter1 adapter) {
        this.filterList = filterList;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint counts as empty, and every word contains "", so nothing is dropped.
        // For example "ET" keeps "ETA" and "ETD" but not "eta".
        String query = constraint == null ? "" : constraint.toString();
        List<DictionaryModel1> filtered = new ArrayList<>();
        for (DictionaryModel1 dm1 : filterList) {
            if (dm1.getWord1().contains(query)) {
                filtered.add(dm1);
            }
        }

        FilterResults results = new FilterResults();
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast matches the ArrayList that performFiltering stores in results.values.
        adapter.data1 = (List<DictionaryModel1>) results.values;
        adapter.notifyDataSetChanged();
    }
}
