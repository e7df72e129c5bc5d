/*
 * Declares an empty class with no fields or methods.
 */
package pellevel.ha.particulateforecaster.dialog.old;

public class Dialog_NotEnoughFavoriteSpace_old {}
