/*
 * Lists the word of each DictionaryModel3 entry and opens DefinitionActivity3 with that entry's
 * word and definition when a row is tapped. setData3 must be given a non-null list before the
 * RecyclerView lays out, because getItemCount reads data3.size() with no null check.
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

import offline.dictionary.maritime.maritimedictionaryoffline.DefinitionActivity3;
import offline.dictionary.maritime.maritimedictionaryoffline.R;
import offline.dictionary.maritime.maritimedictionaryoffline.utilse.DictionaryModel3;

public class WordAdapter3 extends RecyclerView.Adapter <WordAdapter3.ViewHolder> {

    public List<DictionaryModel3> data3;

    public void setData3(List<DictionaryModel3> data3) {
        // Kept by reference, so the rows read this list object directly.
        this.data3 = data3;
        notifyDataSetChanged();
    }

    @Override
    public WordAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // attachToRoot is false because the RecyclerView attaches each row itself.
        View wordView3 = layoutInflater.inflate(R.layout.word_item3, parent, false);
        return new ViewHolder(wordView3, context);
    }

    @Override
    public void onBindViewHolder(WordAdapter3.ViewHolder holder, int position) {

        // position is 0 to getItemCount() minus 1, a valid index into data3.
        DictionaryModel3 dm3 = data3.get(position);
        holder.wordText3.setText(dm3.getWord3());
    }

    @Override
    public int getItemCount() {
        return data3.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView wordText3;
        /**
         * The context of the RecyclerView that created the row, used to launch the definition
         * screen.
         */
        public Context context3;

        public ViewHolder(View itemView3, final Context context3)
        {
            super(itemView3);
            this.context3 = context3;

            wordText3 = itemView3.findViewById(R.id.wordText3);

            itemView3.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view1)
                {
                    int position3 = getAdapterPosition();
                    // No position while the list is being updated or the row removed.
                    if (position3 == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Looked up at tap time, so the entry follows any list set since the row was
                    // bound.
                    final DictionaryModel3 dm3 = data3.get(position3);

                    Intent intent3 = new Intent(context3, DefinitionActivity3.class);
                    // Extras go under "WORD" and "DEFINITION", and the receiver must use the same
                    // keys.
                    intent3.putExtra("WORD", dm3.getWord3());
                    intent3.putExtra("DEFINITION", dm3.getDefinition3());

                    context3.startActivity(intent3);
                }
            });


        }

    }

}
