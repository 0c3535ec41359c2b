/*
 * Animation listener that, when an animation starts, copies its stored target values into the
 * owning modal component and registers that component with ActivityStateManager under its host's
 * state; repeat and end do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import app.ui2.ActivityStateManager;

public final class AnimationCallback implements Animation.AnimationListener 
{
	public final ModalComponent owner;
	public final boolean enabled;
	public final int targetH;
	public final int targetI;

	@Override
	public void onAnimationRepeat(Animation animation)
	{

	}

	@Override
	public void onAnimationEnd(Animation animation)
	{

	}

	@Override
	public void onAnimationStart(Animation animation)
	{
		// With enabled false, animation start is a no-op as well.
		if (enabled) 
		{
			ModalComponent current = owner;
			current.targetH = targetH;
			current.targetI = targetI;
			ActivityStateManager.register(current, current.host.state);
		}
	}

	
	public AnimationCallback(ModalComponent owner,boolean enabled,int targetH,int targetI)
	{
		this.owner = owner;
		this.enabled = enabled;
		this.targetH = targetH;
		this.targetI = targetI;
	}

}
