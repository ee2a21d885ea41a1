/*
 * Its getCommitManuscript callback carries no data; IBaseView adds loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface CommitManuscriptView extends IBaseView{
    void getCommitManuscript();
}
