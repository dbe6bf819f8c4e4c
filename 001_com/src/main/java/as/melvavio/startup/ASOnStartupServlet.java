package as.melvavio.startup;

import as.melvavio.common.Constants;
import as.melvavio.tree.TreeUtil;

import com.melvavio.common.BaseConstants;
import com.melvavio.exception.CommException;
import com.melvavio.struts.startup.OnStartupServlet;

import java.io.IOException;

import org.apache.log4j.Logger;

public class ASOnStartupServlet extends OnStartupServlet{
	private static long serialVersionUID = 5193446530228861911L;
	
	private static Logger logger = Logger.getLogger("SystemStartup");
	
	/* (non-Javadoc)
	 * @see com.melvavio.struts.startup.OnStartupServlet#initApplication()
	 */
	@Override
	protected void initApplication() throws CommException,IOException {
		// The absolute path of the web application
		
		//set appliation root path
		String fileRootPath = getServletContext().getRealPath("/");
		BaseConstants.rootPath = fileRootPath;
		
		BaseConstants.ProductMode = false;

		// transaction code -> menu ids and urls of WEB-INF/menutree.xml
		TreeUtil.init();

		// UDP alarm receiver on the port the environment names
		if (System.getenv(Constants.MoniPort) != null) {
			new NIOUdpServer();
			NIOUdpServer.service();
		}
	}

	/* (non-Javadoc)
	 * @see com.melvavio.struts.startup.OnStartupServlet#destroy()
	 */
	@Override
	public void destroy() {
		
	}

}
