/*
 * Picture-in-picture lifecycle observer that hands the activity to its superclass and also keeps
 * its own reference to it, along with a flag fixed at true.
 */
package app.ui2;

import net.dorlevan.VTPictureInPictureActivity;
import net.dorlevan.component.pictureinpicture.PictureInPictureLifecycleObserver;

public final class PictureInPictureObserver extends PictureInPictureLifecycleObserver {
	/*Attributes**************************************************/
	public final boolean active = true;
	public final VTPictureInPictureActivity activity;

	public PictureInPictureObserver(VTPictureInPictureActivity activity) {
		super(activity);
		this.activity = activity;
	}

}
