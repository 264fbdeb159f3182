/*
 * Shows the word of each DictionaryModel1 entry as a row and opens DefinitionActivity1 with that
 * entry's word and definition when a row is tapped. setData1 stores one list in both data1, which
 * the rows are drawn from, and filterList, which seeds the CustomFilter. The filter is built on
 * the first getFilter call and then reused. It keeps the filterList reference from that moment,
 * even after later setData1 calls.
 */
package offline.dictionary.maritime.maritimedictionaryoffline.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import java.util.List;

import offline.dictionary.maritime.maritimedictionaryoffline.DefinitionActivity1;
import offline.dictionary.maritime.maritimedictionaryoffline.R;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.CustomFilter;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.DictionaryModel1;

public class WordAdapter1 extends RecyclerView.Adapter <WordAdapter1.ViewHolder> {

    /**
     * Null until setData1 is called; until then, getItemCount reports 0 rows.
     */
    public List<DictionaryModel1> data1;
    CustomFilter filter;
    public List<DictionaryModel1> filterList;

    public void setData1(List<DictionaryModel1> data1)
    {
        this.data1 = data1;
        // Both fields point to the same list object, so a change made through one shows through
        // the other.
        this.filterList = data1; //eto yung sa filter
        // Makes the RecyclerView ask getItemCount again and rebind every visible row.
        notifyDataSetChanged();
    }

    @Override
    public WordAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Not attached here, because the RecyclerView adds the row itself. Passing parent lets the
        // row's layout parameters apply.
        View wordView1 = layoutInflater.inflate(R.layout.word_item1, parent, false);
        return new ViewHolder(wordView1, context);
    }

    @Override
    public void onBindViewHolder(WordAdapter1.ViewHolder holder, int position) {

        DictionaryModel1 dm1 = data1.get(position);
        holder.wordText1.setText(dm1.getWord1());
    }

    //sa search
    public Filter getFilter()
    {
        if(filter == null)
        {
            filter = new CustomFilter(filterList, this);
        }

        return filter;
    }

    @Override
    public int getItemCount() {

        if(data1 == null)
        {
            return 0;
        }
        else
            {
            return data1.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView wordText1;
        public Context context1;

        public ViewHolder(View itemView1, final Context context1)
        {
            super(itemView1);
            this.context1 = context1;

            wordText1 = itemView1.findViewById(R.id.wordText1);

            itemView1.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view1)
                {
                    int position1 = getAdapterPosition();
                    // No position while the list is being updated or the row removed.
                    if (position1 == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The entry is looked up in data1 at tap time, so it matches the list shown
                    // now, not the one present when the row was bound.
                    final DictionaryModel1 dm1 = data1.get(position1);

                    Intent intent1 = new Intent(context1, DefinitionActivity1.class);
                    intent1.putExtra("WORD", dm1.getWord1());
                    intent1.putExtra("DEFINITION", dm1.getDefinition1());

                    context1.startActivity(intent1);
                }
            });


        }

    }

}
