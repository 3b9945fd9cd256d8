// Stand-in for ConstraintLayout solver's ArrayRow.ArrayRowVariables interface.
package app.solver;

public interface SolverRow {
    int getSize();
    boolean hasVariable(SolverVariable variable);
    void addToRow(SolverVariable variable, float value, boolean removeFromSolver);
    float removeVariable(SolverVariable variable, boolean removeFromSolver);
    float getValueFor(SolverVariable variable);
    float getVariableValue(int index);
    SolverVariable getVariable(int index);
    void putVariable(SolverVariable variable, float value);
    void negateRow();
    void divideRow(float divisor);
    float fillFromRow(SolverCache source, boolean removeFromSolver);
    void clear();
}
