/*
 * Forwards image-picker events to the owning command's callback: onProgress goes to onSelected and
 * onFinished hands the results list to onResult, so the owner's callback must be set first.
 */
package app.commands;

import java.util.ArrayList;
import java.util.List;

import app.photo.ProgressSink;

public final class LookupResultListener implements ProgressSink {
   public final LookupCommand owner;
   public final List items;

   public LookupResultListener(LookupCommand owner, ArrayList items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void onFinished() {
      this.owner.callback.onResult(this.items);
   }

   @Override
   public final void onProgress(int progress) {
      this.owner.callback.onSelected(progress);
   }
}
