package com.valredor.cwconnectorapi;

import AppSide_Connector.AppEndConfig;

/**
 * Contains helper methods for <code>CWConnectorAgent</code>.
 */
public class CWAgentExtension {

    /** Copyright statement. */
    public static final String COPYRIGHT =
      "(C) Copyright IBM Corporation 2003."; //$NON-NLS-1$

    /**
     * Default constructor. Declared as <code>private</code> since all
     * this class' members are <code>static</code>.
     */
    private CWAgentExtension() {
        super();
    }

    /**
     * Determine whether the agent is capable of polling for events.
     * 
     * The agent is capable of polling if it is a master without slaves
     * or if it is a polling slave.
     * 
     * @return True if this agent is capable of polling for events, false otherwise.
     */
    public static boolean isAgentCapableOfPolling() {
        // Polling is allowed for a master that has no slaves, or for a slave configured to poll;
        // any other role returns false.
        AppEndConfig aec = AppEndConfig.getConfig();
        return aec.isThisAMasterWithoutSlaves() || 
        	   aec.isThisAPollingSlave();
    }

}
