package offline.dictionary.maritime.maritimedictionaryoffline.utilse;

/**
 * One dictionary entry: its id, the word and the word's definition.
 */
public class DictionaryModel3 {

    private String id3;
    private String word3;
    private String definition3;

    public DictionaryModel3(String id3, String word3, String definition3) {
        this.id3 = id3;
        this.word3 = word3;
        this.definition3 = definition3;
    }

    public String getWord3() {
        return word3;
    }

    public String getDefinition3() {
        return definition3;
    }
}
