package offline.dictionary.maritime.maritimedictionaryoffline;

/**
 * The definition screen of WordAdapter3, the same as DefinitionActivity1.
 */
public class DefinitionActivity3 extends DefinitionActivity1 {
}
