package ch.solrivo.swen1.iotdisplay.platform;

/**
 * <p>
 * When the display receives an event it forwards this event to the appropriate
 * event listener. An implementation of this event listener receives the event
 * object when the method eventReceived is called.
 * </p>
 * 
 * The implementation of this interface has to pass the event to the
 * application or discard the event if the application logic decides that the
 * event is inappropriate.
 */
public interface EventListener {
	/**
	 * Called to let the <code>EventListener</code> know that a call back event has
	 * occurred. Depending on the implementation, the <code>eventObject</code> may
	 * contain different types of events.
	 *
	 * @param eventObject
	 *            The event object.
	 * @throws Exception
	 *             if the event handling fails.
	 */
	public void eventReceived(Object eventObject) throws Exception;
}
