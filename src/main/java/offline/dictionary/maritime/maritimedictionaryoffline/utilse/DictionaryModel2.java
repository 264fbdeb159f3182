package offline.dictionary.maritime.maritimedictionaryoffline.utilse;

/**
 * One dictionary entry: its id, the word and the word's definition.
 */
public class DictionaryModel2 {

    private String id2;
    private String word2;
    private String definition2;

    public DictionaryModel2(String id2, String word2, String definition2) {
        this.id2 = id2;
        this.word2 = word2;
        this.definition2 = definition2;
    }

    public String getWord2() {
        return word2;
    }

    public String getDefinition2() {
        return definition2;
    }
}
