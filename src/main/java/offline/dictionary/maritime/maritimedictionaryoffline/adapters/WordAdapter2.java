/*
 * Lists the word of each DictionaryModel2 entry. When a row is tapped, it starts
 * DefinitionActivity2 with that entry's word and definition under the keys "WORD" and
 * "DEFINITION". The list given to setData2 is kept by reference and redrawn at once; with no list
 * set, the adapter shows no rows.
 */
package offline.dictionary.maritime.maritimedictionaryoffline.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import offline.dictionary.maritime.maritimedictionaryoffline.DefinitionActivity2;
import offline.dictionary.maritime.maritimedictionaryoffline.R;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.DictionaryModel2;

public class WordAdapter2 extends RecyclerView.Adapter <WordAdapter2.ViewHolder> {

    public List<DictionaryModel2> data2;

    /**
     * Replaces the shown list and notifies the RecyclerView, so it recounts and rebinds every row.
     */
    public void setData2(List<DictionaryModel2> data2) {
        this.data2 = data2;
        notifyDataSetChanged();
    }

    @Override
    public WordAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View wordView2 = layoutInflater.inflate(R.layout.word_item2, parent, false);
        // The parent's context is kept in the holder so a tap can start the activity from it.
        return new ViewHolder(wordView2, context);
    }

    @Override
    public void onBindViewHolder(WordAdapter2.ViewHolder holder, int position) {

        // position runs from 0 to getItemCount() minus 1, so it is a valid index into data2.
        DictionaryModel2 dm2 = data2.get(position);
        holder.wordText2.setText(dm2.getWord2());
    }

    @Override
    public int getItemCount() {
        if (data2 == null) {
            return 0;
        }
        return data2.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView wordText2;
        public Context context2;

        public ViewHolder(View itemView2, final Context context2)
        {
            super(itemView2);
            this.context2 = context2;

            wordText2 = itemView2.findViewById(R.id.wordText2);

            itemView2.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view1)
                {
                    int position2 = getAdapterPosition();
                    // No position while the list is being updated or the row removed.
                    if (position2 == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Read from data2 when tapped, so the entry matches the list shown at that
                    // moment.
                    final DictionaryModel2 dm2 = data2.get(position2);

                    Intent intent2 = new Intent(context2, DefinitionActivity2.class);
                    // A receiving activity must read the values back with these exact keys.
                    intent2.putExtra("WORD", dm2.getWord2());
                    intent2.putExtra("DEFINITION", dm2.getDefinition2());

                    context2.startActivity(intent2);
                }
            });


        }

    }

}
