package app.cards.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge4.ScreenRenderer;
import app.cards.view.BarcodeViewComponent;
import app.crypto.ListCursor;
import app.ui.ComponentBase;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;

/**
 * The cards of a carousel: one card per row of its list, each built by the screen renderer from the
 * card's container; a click on a card selects its row and sends the card's message (ComponentClickListener).
 */
public final class ConfigurationPanelAdapter extends RecyclerView.Adapter<ConfigurationPanelAdapter.CardHolder> {
    public final BarcodeViewComponent configuration;
    public final ConfigurationVisualComponentContainer card;
    public final ScreenRenderer renderer;
    public final ListCursor screen;
    public final String attributeName;

    public ConfigurationPanelAdapter(BarcodeViewComponent configuration, ConfigurationVisualComponentContainer card,
            ScreenRenderer renderer, ListCursor screen, String attributeName) {
        this.configuration = configuration;
        this.card = card;
        this.renderer = renderer;
        this.screen = screen;
        this.attributeName = attributeName;
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;

        public CardHolder(FrameLayout frame) {
            super(frame);
            this.frame = frame;
        }
    }

    @Override
    public int getItemCount() {
        return screen != null && screen.items != null ? screen.items.rows : 0;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        screen.setPosition(position);
        ComponentBase built = renderer.createTaggedComponent(configuration.scope, card, screen, configuration);
        holder.frame.removeAllViews();
        if (built != null) {
            View view = built.getView();
            if (view != null) {
                holder.frame.addView(view);
            }
        }
        holder.frame.setOnClickListener(new ComponentClickListener(screen, this, position, card, attributeName));
    }
}
