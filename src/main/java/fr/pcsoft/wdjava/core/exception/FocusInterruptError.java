/*
 * An unchecked Error thrown to stop the current flow of execution, which remembers the control
 * that should get focus back. The code that catches it calls restoreFocus, which gives focus to
 * that control only if the control still has a WindowOpenable ancestor. Calling clearControl first
 * drops the control, so restoreFocus then does nothing. Stack-trace printing is silenced, except
 * on a PrintStream, which gets one fixed line.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.Control;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;
import fr.pcsoft.wdjava.ui.focus.FocusNavigator;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Cette classe gère les interruptions de flux associées au focus.<br>
 * 
 */
public class FocusInterruptError extends Error
{
	private Control	control	;

	public FocusInterruptError(Control p_ctrl) {
		super();
		control = p_ctrl;
	}

	public void clearControl () {
		control = null;
	}

	public void restoreFocus () {
		if(control!=null && control.getObjOrParentOfType(WindowOpenable.class)!=null) {
			// Sur Android, pendant l'exécution de certains évènements (16, 12, 1139) sur le champ, la prise de focus est différée
			if ( DeviceVersion.getPlatformType() == PlatformType.ANDROID && 
					( WDAppelContexte.getContexte().isInEvent(16, control)
				  || WDAppelContexte.getContexte().isInEvent(12, control)
				  || WDAppelContexte.getContexte().isInEvent(1139, control) ) )
			{
				// Copied into a final local so the posted Runnable keeps this control even if
				// clearControl nulls the field before the task runs.
				final Control focusControl = control;

				UiThread.release();
				// The navigator stays disabled until the posted task has taken focus and turns it
				// back on.
				FocusNavigator.getInstance().setEnabled(false);

		        UIUtils.post( new Runnable() {
		              @Override
		              public void run () {
		            	  focusControl.prendreFocus();
		             
		            	  //Réactiver le FocusNavigator une fois le focus pris
			            	FocusNavigator.getInstance().setEnabled(true);
		              }
		          } );
			}
			else {
				// Outside those Android events, focus is taken at once on the calling thread.
				control.prendreFocus();
			}
		}
	}

    @Override
    public String getMessage () {
        return "WD_INTERRUPT"; //$NON-NLS-1$
    }

    @Override
    public void printStackTrace () {
    }

    @Override
    public void printStackTrace (PrintWriter p1) {
    }

    /**
     * Prints one fixed line instead of a stack trace, unlike the two other overloads, which print
     * nothing.
     */
    @Override
    public void printStackTrace (PrintStream s) {
    	s.println("WDJava - Interruption du flot d'execution");
    }
}
