/*
 * Int arrays of attribute ids, each a public static final field set once in its own static
 * initializer when the class is first loaded. Some arrays are empty and sit between non-empty
 * ones. Every non-empty array lists its ids in ascending order. The class is abstract and has no
 * other members, so it only holds these constants.
 */
package styleables;

// Styleable attribute id arrays
public abstract class Styleable {

    /**
     * Zero-length, not null: code that loops over it gets no entries instead of a
     * NullPointerException.
     */
    public static final int[] emptyAttrsBeforeLayoutGravity;
    static {
        emptyAttrsBeforeLayoutGravity = new int[] {};

    }

    /**
     * final fixes only the reference; any code can still overwrite an element, and the change is
     * then seen by every reader of the shared array.
     */
    public static final int[] layoutGravityAttrs;
    static {
        // Single-element array whose one id sits at index 0.
        layoutGravityAttrs = new int[] {16842931};
    }

    public static final int[] minWidthAttrs;
    static {
        minWidthAttrs = new int[] {16843071};
    }

    public static final int[] customAttrsAfterMinWidth;
    static {
        // The trailing comma before the closing brace adds no element, so this array has six
        // entries; inserting or reordering ids shifts the index of every later one.
        customAttrsAfterMinWidth = new int[]{2130968689, 2130968696,
                2130968850
                ,
                2130969166,
                2130969717,
                2130969864,
        };
    }

    public static final int[] emptyAttrsBeforeSrc;
    static {
        emptyAttrsBeforeSrc = new int[] {};

    }

    public static final int[] srcAttrs;
    static {
        // The trailing comma again adds nothing, leaving four entries at indices 0 to 3.
        srcAttrs = new int[] {16843033, 2130969683, 2130969847, 2130969848,
        };
    }

    public static final int[] thumbAttrs;
    static {
        thumbAttrs = new int[] {16843074, 2130969841, 2130969842, 2130969843};

    }

    public static final int[] textAppearanceDrawableAttrs;
    static {
        // Seven entries; the blank lines after the closing brace do not change the initializer.
        textAppearanceDrawableAttrs = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };


    }

    public static final int[] emptyAttrsAfterTextAppearance;
    static {
        emptyAttrsAfterTextAppearance = new int[] {};
    }

    public static final int[] emptyAttrsBeforeCustomAttr;
    static {
        emptyAttrsBeforeCustomAttr = new int[] {
        };
    }

    public static final int[] customAttrBeforeCheckMark;
    static {
        customAttrBeforeCheckMark = new int[] {2130968663};
    }

    public static final int[] checkMarkAttrs;
    static {
        checkMarkAttrs = new int[] {16843016, 2130968794, 2130968795, 2130968796};

    }

    public static final int[] buttonAttrs;
    static {
        buttonAttrs = new int[] {16843015, 2130968761,
                2130968771,
                2130968772};


    }

    public static final int[] emptyAttrsBeforeDropDownOffset;
    static {
        emptyAttrsBeforeDropDownOffset = new int[] {
        };
    }

    public static final int[] dropDownOffsetAttrs;
    static {
        dropDownOffsetAttrs = new int[] {16843436, 16843437};
    }

    public static final int[] enabledIdVisibleAttrs;
    static {
        // The id at index 1 also appears at index 0 of idLayoutInflatedIdAttrs; the two are
        // separate arrays, so editing one leaves the other unchanged.
        enabledIdVisibleAttrs = new int[] {16842766, 16842960,
                16843156,
                16843230,

                16843231,
                16843232
        };

    }

    public static final int[] emptyAttrsAfterEnabledIdVisible;
    static {
        emptyAttrsAfterEnabledIdVisible = new int[] {
        };
    }

    public static final int[] emptyAttrsBeforePopupBackground;
    static {
        emptyAttrsBeforePopupBackground = new int[] {
        };
    }

    public static final int[] popupBackgroundAttrs;
    static {
        // Index 0 here holds the same id as index 1 of entriesAttrs.
        popupBackgroundAttrs = new int[] {16843126, 16843465, 2130969532};
    }

    public static final int[] customAttrsAfterPopupBackground;
    static {
        customAttrsAfterPopupBackground = new int[] {2130969534, 2130969541};
    }

    public static final int[] emptyAttrsBeforeEntries;
    static {
        emptyAttrsBeforeEntries = new int[] {};
    }

    public static final int[] entriesAttrs;
    static {
        entriesAttrs = new int[] {16842930, 16843126, 16843131, 16843362,
                2130969566

        };
    }

    public static final int[] emptyAttrsAfterEntries;
    static {
        emptyAttrsAfterEntries = new int[] {};
    }

    public static final int[] emptyAttrsBetweenEntriesAndTheme;
    static {
        emptyAttrsBetweenEntriesAndTheme = new int[] {};
    }

    public static final int[] emptyAttrsBeforeTheme;
    static {
        emptyAttrsBeforeTheme = new int[] {};
    }

    public static final int[] themeFocusableAttrs;
    static {
        // The static block's closing brace shares the line with the five-entry array.
        themeFocusableAttrs = new int[] {16842752, 16842970, 2130969536, 2130969539, 2130969824};		}

    public static final int[] backgroundAttrs;
    static {
        backgroundAttrs = new int[] {16842964, 2130968698, 2130968699};
    }

    public static final int[] idLayoutInflatedIdAttrs;
    static {
        idLayoutInflatedIdAttrs = new int[] {16842960, 16842994, 16842995};
    }

}
