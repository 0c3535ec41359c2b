package app.sms.flow;

import app.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public final class SuccessHandler
  implements OnSuccessListener
{
  public final SmsReceiverStarter starter;
  public final List messages;

  public SuccessHandler(SmsReceiverStarter smsReceiverStarter, ArrayList list)
  {
    this.starter = smsReceiverStarter;
    this.messages = list;
  }
  
  @Override
  public final void onSuccess(Object obj)
  {
    Void result = (Void)obj;
    this.starter.listener.onResult(this.messages);
  }
}
