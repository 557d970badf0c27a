// Stand-in for Material3's SheetValue.
package T;

public enum b1 {
    Hidden, Expanded, PartiallyExpanded
}
