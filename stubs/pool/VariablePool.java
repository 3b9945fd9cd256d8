// Stand-in for an R8-merged class: ConstraintLayout solver's Cache (variables = its SolverVariable array), merged
// with an appcompat ActionMode.Callback base.
package pool;

import actionmode.ActionModeCallback;

public abstract class VariablePool implements ActionModeCallback {
    public Object variables;
}
