/*
 * Runnable bound to one SelectorView: it stores the selected item's value in the list's target row
 * when one is set, then passes autoDump through AuthHelper.decryptWithParams and sends the result
 * with the session.
 */
package app.ui.widget;

import app.config4.ConfigurationEngine;
import app.text.AuthHelper;
import app.ui2.AppController;

public final class ItemClickTask implements Runnable {

    public final SelectorView owner;

    public ItemClickTask(SelectorView owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void run() {
        SelectorView list = owner;


        if (list.targetRow != null) {
            // selectedIndex must point at an existing entry of items.
            String selected = list.items.get(list.selectedIndex).value;


            ConfigurationEngine.getInstance().storeRowValue(list.targetRow, selected, list.screenElement.getSession());
        }
        String action = list.autoDump;

        action = AuthHelper.decryptWithParams(list.screenElement.getSession(), action, null);
        AppController.getInstance().sendMessage(action, list.screenElement.getSession());
    }
}
