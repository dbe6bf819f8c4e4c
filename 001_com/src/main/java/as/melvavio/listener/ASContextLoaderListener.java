/*
 * Subclass that adds nothing and inherits all behaviour from ContextLoaderListener.
 */
package as.melvavio.listener;

import com.melvavio.listener.ContextLoaderListener;

public class ASContextLoaderListener extends ContextLoaderListener {

}
