/*
 * Lazily created single instance that shows and cancels the app's quit confirmation dialog. Each
 * show builds a fresh dialog wired to the confirm and cancel listeners and keeps it in a static
 * field, which dismissQuitDialog reads and clears.
 */
package com.norretro.crazyquiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class QuitDialogManager {
    private static QuitDialogManager instance;
    /**
     * Only the most recently shown dialog is kept, so dismissQuitDialog reaches just that one.
     */
    private static Dialog quitDialog;

    /**
     * Creates the instance on the first call and returns the same one afterward; the check is not
     * synchronized.
     */
    public static QuitDialogManager getInstance() {
        if (instance == null)
        {
            instance = new QuitDialogManager();
        }

        return instance;
    }

    public void showQuitDialog(Context context)
    {
        quitDialog = new AlertDialog.Builder(context).setTitle("离别提示").setMessage("亲，真的要离别吗？舍不得你走啊！").setPositiveButton("下次再见", new QuitDialogConfirmListener(this, context)).setNegativeButton("再玩一会", new QuitDialogCancelListener(this)).create();
        quitDialog.show();
    }

    /**
     * When no dialog is showing this only clears the field.
     */
    public void dismissQuitDialog() {
        if(quitDialog!=null && quitDialog.isShowing()){
            quitDialog.cancel();
        }
        quitDialog = null;
    }
}
