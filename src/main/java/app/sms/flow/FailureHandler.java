package app.sms.flow;

import app.sms.SmsStatus;
import app.tasks.OnFailureListener;

public final class FailureHandler
  implements OnFailureListener
{
  public final SmsReceiverStarter starter;

  public FailureHandler(SmsReceiverStarter smsReceiverStarter)
  {
    this.starter = smsReceiverStarter;
  }
  
  @Override
  public final void onFailure(Exception it)
  {
    this.starter.listener.onSelected(SmsStatus.Failed.code);
  }
}
