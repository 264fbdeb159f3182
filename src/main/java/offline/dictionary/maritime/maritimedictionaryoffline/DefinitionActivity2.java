package offline.dictionary.maritime.maritimedictionaryoffline;

/**
 * The definition screen of WordAdapter2, the same as DefinitionActivity1.
 */
public class DefinitionActivity2 extends DefinitionActivity1 {
}
