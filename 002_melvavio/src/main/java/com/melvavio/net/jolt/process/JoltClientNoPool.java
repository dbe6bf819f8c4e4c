/*
 * Wraps one Jolt session and one remote service so a single service can be called without a
 * connection pool. The constructors build the session attributes from the application address and
 * the idle timeout. `beginTranscation` then opens a session with the stored credentials and binds
 * the remote service named by `serviceName`. `call` invokes that service and returns its
 * application code, and `endTranscation` clears the service, ends the session and drops every
 * reference. Calls must follow that order, because `call` and `endTranscation` use the
 * `remoteService` and `session` fields set by `beginTranscation`.
 */
package com.melvavio.net.jolt.process;

import bea.jolt.ApplicationException;
import bea.jolt.JoltRemoteService;
import bea.jolt.JoltSession;
import bea.jolt.JoltSessionAttributes;
import bea.jolt.ServiceException;
import bea.jolt.SessionException;
import bea.jolt.TransactionException;

import com.melvavio.exception.AppException;

public class JoltClientNoPool {
    /**
     * Built only by the constructors, or replaced through `setJoltSessionAttr`. Changing the
     * address or timeout through their setters afterwards does not alter it.
     */
    private JoltSessionAttributes sessionAttributes = null;
    private JoltRemoteService remoteService = null;
    private JoltSession session = null;
    private String appAddress = null;
    /**
     * The value 300 survives only with the single-argument constructor. The seven-argument
     * constructor overwrites it before `initAttributes` reads it.
     */
    private int timeout = 300;
    private String userName = null;
    private String userRole = null;
    private String userPassword = null;
    private String appPassword = null;
    /**
     * Read by `beginTranscation` when it creates the remote service.
     */
    private String serviceName = null;


    public JoltClientNoPool(String szjoltappaddr, String servicename, int timeout, String username,
        String userrole, String userpwd, String apppwd) {
        appAddress = szjoltappaddr;
        this.timeout = timeout;
        userName = username;
        userRole = userrole;
        userPassword = userpwd;
        appPassword = apppwd;
        serviceName = servicename;

        // Must run after the assignments above, because `initAttributes` copies `appAddress` and
        // `timeout` into the attributes.
        initAttributes();
    }

    public JoltClientNoPool(String appaddress) {
        appAddress = appaddress;
        initAttributes();
    }

    /**
     * Stores the address under `APPADDRESS` and the timeout under `IDLETIMEOUT`. It is private and
     * called only from the constructors.
     */
    private void initAttributes() {
        sessionAttributes = new JoltSessionAttributes();
        sessionAttributes.setString("APPADDRESS", appAddress);
        sessionAttributes.setInt("IDLETIMEOUT", timeout);
    }
    
    public JoltSessionAttributes getJoltSessionAttr(){
        return sessionAttributes;
    }
    
    /**
     * Supplies the attributes used by the next `beginTranscation`. After `destory` has nulled
     * them, this is the only way to give the object attributes again.
     */
    public void setJoltSessionAttr(JoltSessionAttributes jsa){
        this.sessionAttributes = jsa;
    }

    /**
     * Only records the name. The remote service that `call()` uses was built in
     * `beginTranscation`, so the new name is read at the next `beginTranscation`.
     */
    public int call(String svcName) throws AppException {
        this.serviceName = svcName;
        return call();
    }

    public int call() throws AppException {
        try {
            // Passes null as the transaction argument, then reads the application code that the
            // service returned.
            remoteService.call(null);
            return remoteService.getApplicationCode();

        }
        catch (ServiceException e) {
            throw new AppException("SY", "JS05", e);
        }
        catch (ApplicationException e) {
            throw new AppException("SY", "JS06", e);
        }
        catch (TransactionException e) {
            throw new AppException("SY", "JS07", e);
        }
        catch (Exception e) {
            // Also receives the `NullPointerException` raised when `beginTranscation` has not run,
            // so that case surfaces as JS04.
            throw new AppException("SY", "JS04", e);
        }
    }

    public void beginTranscation() throws AppException {
        try {
            // Opening the session is the step that uses the user name, role and both passwords. A
            // failure here has no session to end, so it goes straight to the outer catches.
            session = new JoltSession(sessionAttributes, userName, userRole,
                                      userPassword, appPassword);
            // Stays false if the `JoltRemoteService` constructor throws, so the finally block ends
            // the session that was just opened.
            boolean created = false;
            try {
                remoteService = new JoltRemoteService(serviceName, session);
                created = true;
            }
            finally {
                if (!created) {
                    // Any `SessionException` from ending the session is swallowed so the original
                    // creation failure is the one reported.
                    try {
                        session.endSession();
                    }
                    catch (SessionException ignored) {
                    }
                }
            }
        }
        catch (ServiceException e) {
            throw new AppException("SY", "JS01", e);
        }
        catch (ApplicationException e) {
            throw new AppException("SY", "JS02", e);
        }
        catch (Exception e) {
            // Catches every other exception, including runtime ones, and maps it to JS03 after the
            // more specific JS01 and JS02 mappings.
            throw new AppException("SY", "JS03", e);
        }
    }

    public void endTranscation() throws AppException {
        try {
            // The service is cleared before its session ends. `destory` runs only if both succeed,
            // so after a `SessionException` the fields still hold the old objects.
            remoteService.clear();
            session.endSession();
            this.destory();
        }
        catch (SessionException e) {
            throw new AppException("SY", "10", e);
        }
    }

    /**
     * Also nulls `sessionAttributes`, so the object keeps no Jolt state at all.
     */
    public void destory() {
        this.remoteService = null;
        this.session = null;
        this.sessionAttributes = null;
    }

    //--- start get/set private fields
    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String szapppwd) {
        appPassword = szapppwd;
    }

    public String getJoltAppAddr() {
        return appAddress;
    }

    public void setJoltAppAddr(String appAddress) {
        this.appAddress = appAddress;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int nTimeout) {
        timeout = nTimeout;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String szusername) {
        userName = szusername;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String szuserpwd) {
        userPassword = szuserpwd;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String szuserrole) {
        userRole = szuserrole;
    }

    public JoltRemoteService getJoltRemoteService() {
        return remoteService;
    }

}
