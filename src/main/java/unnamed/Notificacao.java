/*
 * Listener bound to one EPL statement that prints its number and the first new event's underlying
 * object to standard error on each update.
 */
package unnamed;

import com.espertech.esper.client.EventBean;
import com.espertech.esper.client.UpdateListener;

public class Notificacao implements UpdateListener {
	
	int id = 0;
	
	public Notificacao(int id) {
		this.id = id;
	}

	@Override
	public void update(EventBean[] newEvents, EventBean[] oldEvents) {
		System.err.println(new StringBuilder("[Listener ").append(id).append("] ").append(newEvents[0].getUnderlying().toString()).toString());
	}

}
