package app.ui;

import android.view.View;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.config4.ConfigurationEngine;
import app.session2.CachedSession;
import app.ui2.AppController;
import app.util.AppUtils;

/**
 * The click binding of a component (ComponentBase.bindClickListener, data grid cells, static table
 * cells, text rows, popups). On a click it selects the row it stands for (list and row index), opens
 * the page it names, and then sends the configured action: to the target component when one is
 * named, else as a message. The action text goes through the component's transformer when set.
 */
public final class ComponentClickListener implements View.OnClickListener {

    public final NamedEntity scope;
    public final String action;
    public final String page;
    public final String listName;
    public final Integer rowIndex;
    public final String target;
    public final String parameter;
    public TextParser transformer;

    public ComponentClickListener(NamedEntity scope, String action, String target, String parameter) {
        this(scope, action, null, null, null, target, parameter);
    }

    public ComponentClickListener(NamedEntity scope, String action, String page, String target, String parameter) {
        this(scope, action, page, null, null, target, parameter);
    }

    public ComponentClickListener(NamedEntity scope, String action, String listName, Integer rowIndex, String target,
            String parameter) {
        this(scope, action, null, listName, rowIndex, target, parameter);
    }

    private ComponentClickListener(NamedEntity scope, String action, String page, String listName, Integer rowIndex,
            String target, String parameter) {
        this.scope = scope;
        this.action = action;
        this.page = page;
        this.listName = listName;
        this.rowIndex = rowIndex;
        this.target = target;
        this.parameter = parameter;
    }

    @Override
    public void onClick(View view) {
        NamedEntity entity = this.scope;
        CachedSession session = null;
        if (entity != null && !entity.isEnabled()) {
            if (entity.isReady()) {
                entity = Navigator.current;
            }
            session = CachedSession.findCached(entity != null ? entity.getName() : null);
        }
        if (this.listName != null && this.rowIndex != null) {
            ConfigurationEngine.getInstance().removeRow(this.rowIndex, this.listName, session);
        }
        if (this.page != null && !this.page.isEmpty()) {
            AppController.getInstance().navigateTo(this.page, session);
        }
        String message = this.transformer != null ? this.transformer.parse(this.action) : this.action;
        if (message == null || message.isEmpty()) {
            return;
        }
        if (this.target != null && !this.target.isEmpty()) {
            AppUtils.applyToItem(this.scope, this.target, message);
        } else {
            AppController.getInstance().sendMessage(message, session);
        }
    }
}
