/*
 * Declares a two-method callback for a positive and a negative click.
 */
package com.sollevex.exam.window;

public interface CustomDialogListener
{
    void onPositiveClick();

    void onNegativeClick();
}
