package offline.dictionary.maritime.maritimedictionaryoffline.utilse;

/**
 * One dictionary entry: its id, the word and the word's definition.
 */
public class DictionaryModel1 {

    private String id1;
    private String word1;
    private String definition1;

    public DictionaryModel1(String id1, String word1, String definition1) {
        this.id1 = id1;
        this.word1 = word1;
        this.definition1 = definition1;
    }

    public String getWord1() {
        return word1;
    }

    public String getDefinition1() {
        return definition1;
    }
}
