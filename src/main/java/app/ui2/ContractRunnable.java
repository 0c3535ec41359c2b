/*
 * Runnable wrapper that lets ContractUpdater.runUpdate run wherever a Runnable is accepted; a null
 * contract throws when run.
 */
package app.ui2;

import net.dorlevan.contract.ContractUpdater;

public final class ContractRunnable implements Runnable {
	/*Attributes**************************************************/
	public final ContractUpdater contract;

	public ContractRunnable(ContractUpdater contract) { this.contract = contract; }

	@Override public final void run() { contract.runUpdate(); }

}
